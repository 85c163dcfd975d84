/*
 * Stand-in for the app's back end (the commerce web services that app/remote/api calls: stores, menu,
 * carts (store and occasion, entries, vouchers, cross-sell) and orders, CMS pages (with their sponsored-ad slots), the ad views and taps reported, login, profile and delivery addresses; the account API's rewards and car-wash calls), for tests and local runs. It is not the real service: it listens on 127.0.0.1 only,
 * keeps its carts, orders and tokens in memory and reads its stores, menu and accounts from the files in data/
 * beside it. Login takes any signature for a user it knows and returns a bearer token; "users/current", rewards
 * and car-wash calls need that token. Paths are matched after any "*commercewebservices/v2/<site>/" or
 * "/shopco-ea-account-api*\/" prefix. Errors come in the app's shape
 * {"errors":[{"type","message"}]} with status 400 (404 for a path it does not serve).
 */
package standin;

import com.welnefen.commerce.remote.json.rewards.response.SimpleBannerSectionJson;
import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class CommerceServer implements AutoCloseable {
    /** The form the app reads an order's times in (placed, promised). */
    private static final java.time.format.DateTimeFormatter ORDER_TIME = java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ");
    private static final Pattern PREFIX = Pattern.compile("^/?([a-z]*commercewebservices/v2/[^/]+|shopco-ea-account-api[^/]*)/");
    private static final Pattern STORE = Pattern.compile("stores/([^/]+)");
    private static final Pattern TIME_SLOTS = Pattern.compile("stores/([^/]+)/getStoreTimeSlotDetails");
    private static final Pattern CATEGORIES = Pattern.compile("MOBILE/ministore/([^/]+)/menu/category/list");
    private static final Pattern CATEGORY = Pattern.compile("MOBILE/ministore/([^/]+)/menu/category/([^/]+)");
    private static final Pattern PRODUCT = Pattern.compile("MOBILE/ministore/([^/]+)/menu/product/([^/]+)");
    private static final Pattern CARTS = Pattern.compile("users/([^/]+)/carts");
    private static final Pattern ADDRESS = Pattern.compile("users/current/addresses/([^/]+)");
    private static final Pattern CART = Pattern.compile("users/([^/]+)/carts/([^/]+)");
    private static final Pattern ENTRIES = Pattern.compile("users/([^/]+)/carts/([^/]+)/entries");
    private static final Pattern ENTRY = Pattern.compile("users/([^/]+)/carts/([^/]+)/entries/(\\d+)");
    private static final Pattern OCCASION = Pattern.compile("users/([^/]+)/carts/([^/]+)/occasionType");
    private static final Pattern VOUCHERS = Pattern.compile("users/([^/]+)/carts/([^/]+)/vouchers");
    private static final Pattern CONTACT_INFO = Pattern.compile("users/([^/]+)/carts/([^/]+)/contactInfo");
    private static final Pattern GIFT_CARD = Pattern.compile("users/([^/]+)/carts/([^/]+)/giftCard");
    private static final Pattern STORE_CASH = Pattern.compile("users/([^/]+)/carts/([^/]+)/storeCash");
    private static final Pattern VOUCHER = Pattern.compile("users/([^/]+)/carts/([^/]+)/vouchers/([^/]+)");
    private static final Pattern CROSS_SELL = Pattern.compile("users/([^/]+)/carts/([^/]+)/crosssell(/([^/]+))?");
    private static final Pattern ORDERS = Pattern.compile("users/([^/]+)/orders");
    private static final Pattern CMS_PAGES = Pattern.compile("users/([^/]+)/cms/pages");
    private static final Pattern DEALS_BY_CATEGORY = Pattern.compile("promotions/([^/]+)/dealsByCategory");
    private static final Pattern REORDER = Pattern.compile("users/([^/]+)/carts/([^/]+)/campaign/reorder/([^/]+)");
    private static final Pattern REDEEM_DEAL = Pattern.compile("users/([^/]+)/carts/([^/]+)/redeem-deal");
    private static final Pattern GUEST_ARRIVAL = Pattern.compile("guest-arrival-notification/([^/]+)");

    private final JsonAdapter<Object> json = new Moshi.Builder().build().adapter(Object.class);
    private final HttpServer server;
    private final List<Map<String, Object>> stores;
    private final BigDecimal taxRate;
    private final Map<String, Object> menu;
    private final Map<String, Map<String, Object>> carts = new ConcurrentHashMap<>();
    private final Map<String, Map<String, Object>> orders = new ConcurrentHashMap<>();
    private final Map<String, Object> accounts;
    private final Map<String, Object> cmsPages;
    private final List<Map<String, Object>> dealGroups;
    /** The schools (charities) a member can choose to give to (data/schools.json). */
    private final List<Map<String, Object>> schools;
    private final Map<String, Map<String, Object>> tokens = new ConcurrentHashMap<>();
    private final AtomicInteger numbers = new AtomicInteger(10000000);
    private final AdServer ads;
    /** The verification codes texted to each phone number (what the member's phone would receive). */
    private final Map<String, String> textedCodes = new ConcurrentHashMap<>();
    private final Map<Object, String> pendingCodes = new ConcurrentHashMap<>();
    /** The new number a member asked to move to their account, held until they enter the code texted to it. */
    private final Map<Object, String> pendingPhones = new ConcurrentHashMap<>();
    /** The sponsored ads the app reported as seen and as tapped (their ad ids), in the order received. */
    private final List<String> adViews = new CopyOnWriteArrayList<>();
    private final List<String> adClicks = new CopyOnWriteArrayList<>();

    private CommerceServer(int port, Path data) throws IOException {
        Map<String, Object> storeFile = read(data.resolve("stores.json"));
        stores = list(storeFile.get("stores"));
        taxRate = new BigDecimal((String) storeFile.get("taxRate"));
        menu = read(data.resolve("menu.json"));
        accounts = read(data.resolve("accounts.json"));
        cmsPages = read(data.resolve("cms.json"));
        dealGroups = list(read(data.resolve("deals.json")).get("groups"));
        schools = list(read(data.resolve("schools.json")).get("schools"));
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        ads = AdServer.register(server, data);
        PlacesServer.register(server, data);
        server.start();
    }

    /** Starts on a free port of 127.0.0.1, with the data files of stubs/server/standin/data. */
    public static CommerceServer start() throws IOException {
        return new CommerceServer(0, Paths.get(System.getProperty("standin.data", "stubs/server/standin/data")));
    }

    /** The base URL to hand to the app (the system property remote.DefaultEnvironment reads). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** The ad service mounted on this server, for a test to read what it was sent. */
    public AdServer ads() {
        return ads;
    }

    /** The ad ids of the sponsored ads the app reported as seen. */
    public List<String> adViews() {
        return adViews;
    }

    /** The ad ids of the sponsored ads the app reported as tapped. */
    public List<String> adClicks() {
        return adClicks;
    }

    @Override
    public void close() {
        server.stop(0);
    }

    /** Runs until killed, on the port given (or a free one), and prints its base URL. */
    public static void main(String[] args) throws IOException {
        Path data = Paths.get(System.getProperty("standin.data", "stubs/server/standin/data"));
        CommerceServer s = new CommerceServer(args.length > 0 ? Integer.parseInt(args[0]) : 0, data);
        System.out.println("stand-in server: " + s.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        Matcher prefix = PREFIX.matcher(path);
        String rest = prefix.find() ? path.substring(prefix.end()) : path.substring(1);
        Object body;
        try {
            Map<String, Object> user = tokens.get(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            body = route(method, rest, query, user, exchange.getRequestBody());
            if (body == null) body = account(method, rest, query, user, exchange.getRequestBody());
        } catch (SignedOut e) {
            send(exchange, 401, error("InvalidTokenError", "Invalid access token"));
            return;
        } catch (ApiError e) {
            Map<String, Object> refused = error(e.type, e.getMessage());
            if (e.code != null) list(refused.get("errors")).get(0).put("errorCode", e.code);
            send(exchange, 400, refused);
            return;
        } catch (RuntimeException e) {
            send(exchange, 400, error("BadRequestError", String.valueOf(e.getMessage())));
            return;
        }
        if (body == null) {
            send(exchange, 404, error("NotFoundError", "No stand-in for " + method + " " + path));
        } else {
            send(exchange, 200, body);
        }
    }

    private Object route(String method, String p, Map<String, String> q, Map<String, Object> user, InputStream in) throws IOException {
        Matcher m;
        if (method.equals("GET") && p.equals("stores")) return searchStores(q);
        if (method.equals("POST") && p.equals("store-fuelprice")) return fuelPrices(read(in));
        if (method.equals("GET") && (m = TIME_SLOTS.matcher(p)).matches()) return timeSlots(store(m.group(1)), q.get("occasionType"), q.get("carryoutType"));
        if (method.equals("GET") && (m = STORE.matcher(p)).matches()) return store(m.group(1));
        if (method.equals("GET") && (m = CATEGORIES.matcher(p)).matches()) {
            store(m.group(1));
            return map("subMenus", menu.get("subMenus"), "menuChannel", menu.get("menuChannel"));
        }
        if (method.equals("GET") && (m = CATEGORY.matcher(p)).matches()) return pickupOnly(category(m.group(2)), m.group(2), q.get("cartID"));
        if (method.equals("GET") && (m = PRODUCT.matcher(p)).matches()) return productJson(product(m.group(2)));
        if (method.equals("GET") && p.equals("products/search")) return searchProducts(q.get("text"), q.get("q"));
        if (method.equals("GET") && p.equals("products/suggestions")) return suggestProducts(q.get("term"));
        if (method.equals("POST") && (m = CARTS.matcher(p)).matches() && q.get("oldCartId") != null) return cartJson(takeOver(cart(q.get("oldCartId")), m.group(1), user));
        if (method.equals("POST") && (m = CARTS.matcher(p)).matches()) return cartJson(newCart(m.group(1), user));
        if (method.equals("GET") && (m = CART.matcher(p)).matches()) return cartJson(cart(m.group(2)));
        if (method.equals("POST") && (m = ENTRIES.matcher(p)).matches()) return addEntry(cart(m.group(2)), read(in));
        if (method.equals("PUT") && (m = ENTRY.matcher(p)).matches()) {
            Map<String, Object> request = read(in);
            return setQuantity(cart(m.group(2)), Integer.parseInt(m.group(3)), quantity(request));
        }
        if (method.equals("DELETE") && (m = ENTRY.matcher(p)).matches()) {
            return setQuantity(cart(m.group(2)), Integer.parseInt(m.group(3)), 0);
        }
        if (method.equals("POST") && (m = OCCASION.matcher(p)).matches()) return setOccasion(cart(m.group(2)), read(in));
        if (method.equals("POST") && (m = VOUCHERS.matcher(p)).matches()) return applyVoucher(cart(m.group(2)), q.get("voucherId"));
        if (method.equals("POST") && (m = CONTACT_INFO.matcher(p)).matches()) {
            // The guest's contact details are kept on the cart they order.
            Map<String, Object> contact = read(in);
            cart(m.group(2)).put("contactInfo", contact);
            return contact;
        }
        if (method.equals("DELETE") && (m = VOUCHER.matcher(p)).matches()) {
            Map<String, Object> cart = cart(m.group(2));
            String code = m.group(3);
            if (!list(cart.get("vouchers")).removeIf(v -> v.get("code").equals(code))) {
                throw new ApiError("VoucherOperationError", "Voucher " + code + " is not applied to the cart");
            }
            return cartJson(cart);
        }
        if (method.equals("GET") && (m = REDEEM_DEAL.matcher(p)).matches()) return redeemDeal(cart(m.group(2)), q.get("promotionCode"));
        if (method.equals("POST") && (m = REDEEM_DEAL.matcher(p)).matches()) return chooseDealStep(cart(m.group(2)), q.get("promotionCode"), read(in));
        if (method.equals("GET") && (m = CROSS_SELL.matcher(p)).matches()) return crossSell(cart(m.group(2)), m.group(4));
        if (method.equals("PUT") && (m = GIFT_CARD.matcher(p)).matches()) return applyGiftCard(cart(m.group(2)), read(in));
        if (method.equals("PUT") && (m = STORE_CASH.matcher(p)).matches()) return redeemCash(cart(m.group(2)), q.get("welnefenCashRedeemed"));
        if (method.equals("POST") && (m = ORDERS.matcher(p)).matches()) return placeOrder(q.get("cartId"), user, read(in));
        if (method.equals("GET") && (m = REORDER.matcher(p)).matches()) return reorder(cart(m.group(2)), m.group(3));
        if (method.equals("GET") && (m = DEALS_BY_CATEGORY.matcher(p)).matches()) return dealsByCategory(cart(m.group(1)), q.get("groupId"));
        if (method.equals("POST") && (m = GUEST_ARRIVAL.matcher(p)).matches()) return notifyArrival(m.group(1), read(in));
        if (method.equals("POST") && p.equals("eProtect/paypage")) return registerCard(query(new String(in.readAllBytes(), StandardCharsets.UTF_8)));
        // The payment provider the back end is set up with (the eProtect card tokeniser above) and a checkout id for the cart.
        if (method.equals("GET") && p.equals("payment/checkoutId")) return map("checkoutId", UUID.randomUUID().toString(), "paymentProvider", "vantiv", "acquirerToken", false);
        if (method.equals("GET") && CMS_PAGES.matcher(p).matches() && "CategoryPage".equals(q.get("pageType"))) {
            return categoryPage(q.get("code"));
        }
        if (method.equals("GET") && CMS_PAGES.matcher(p).matches()) {
            Object page = cmsPages.get(q.get("pageLabelOrId"));
            if (page == null) throw new ApiError("CMSItemNotFoundError", "Page '" + q.get("pageLabelOrId") + "' not found");
            if ("deals".equals(q.get("pageLabelOrId"))) promotedDealsIds(page);
            sponsoredAds(page);
            return page;
        }
        // The ad service's impression calls: a sponsored ad seen or tapped, by its ad id.
        if (method.equals("GET") && (p.equals("api/ad/impression") || p.equals("api/ad/click"))) {
            (p.endsWith("click") ? adClicks : adViews).add(q.get("ad_id"));
            return map();
        }
        return null;
    }

    // Login, profile, rewards, car wash

    private Object account(String method, String p, Map<String, String> q, Map<String, Object> user, InputStream in) throws IOException {
        if (method.equals("POST") && p.equals("user/login")) return login(read(in));
        if (p.equals("api/game/scratchCards")) {
            if (user == null) throw new SignedOut();
            return game(method, cast(user.get("game")), in);
        }
        // Ending a car-wash subscription: the call names no user, it is the signed-in member's.
        if (method.equals("POST") && p.equals("orders/cancelSubscription")) {
            if (user == null) throw new SignedOut();
            return cancelSubscription(cast(user.get("carWash")), read(in));
        }
        if (!p.startsWith("users/current") && !p.startsWith("api/mobile/")) return null;
        // The points ratios are the programme's, the same for a guest (the rewards tab reads them signed out too).
        if (method.equals("GET") && p.equals("api/mobile/metadata")) return map("ratio", accounts.get("ratio"));
        if (user == null) throw new SignedOut();
        if (method.equals("GET") && p.equals("users/current")) return profile(user);
        if (method.equals("PUT") && p.equals("users/current")) {
            Map<String, Object> request = read(in);
            String phone = String.valueOf(request.get("phoneNumber")).replaceAll("[^0-9]", "");
            for (Map<String, Object> other : list(accounts.get("users"))) {
                if (other != user && phone.equals(other.get("phoneNumber"))) throw new ApiError("PhoneConflictError", "PHONE_CONFLICT");
            }
            for (Map.Entry<String, Object> e : request.entrySet()) {
                if (user.containsKey(e.getKey()) && !(user.get(e.getKey()) instanceof Map)) user.put(e.getKey(), e.getValue());
            }
            return profile(user);
        }
        if (method.equals("GET") && p.equals("users/current/reorderOrFutureOrder")) return futureOrder();
        if (method.equals("GET") && p.equals("users/current/orders")) return orderHistory(q);
        if (method.equals("POST") && p.equals("api/mobile/account/transactions")) return transactions(q);
        if (method.equals("GET") && p.equals("users/current/addresses")) return map("addresses", user.get("addresses"));
        if (method.equals("POST") && p.equals("users/current/addresses")) return saveAddress(user, null, read(in));
        Matcher address = ADDRESS.matcher(p);
        if (method.equals("PUT") && address.matches()) return saveAddress(user, address.group(1), read(in));
        if (method.equals("DELETE") && address.matches()) {
            if (!list(user.get("addresses")).removeIf(a -> a.get("code").equals(address.group(1)))) {
                throw new ApiError("UnknownIdentifierError", "Address " + address.group(1) + " not found");
            }
            return map();
        }
        if (method.equals("DELETE") && p.equals("users/current/invalidateSession")) {
            tokens.values().remove(user);
            return map();
        }
        // The member's rewards preferences: the referral code the refer-a-friend page shares and the code the
        // scan screen shows the cashier (the member's customer number).
        if (method.equals("GET") && p.equals("api/mobile/account/customer")) {
            return map("referralCode", user.get("referralCode"), "qrcode", user.get("customerMasterNumber"),
                    "isTobaccoSubscribed", Boolean.TRUE.equals(user.get("isTobaccoSubscribed")),
                    "isAlcoholSubscribed", Boolean.TRUE.equals(user.get("isAlcoholSubscribed")));
        }
        if (method.equals("PUT") && p.equals("api/mobile/account/customer")) {
            Map<String, Object> request = read(in);
            user.put("isTobaccoSubscribed", request.get("isTobaccoSubscribed"));
            user.put("isAlcoholSubscribed", request.get("isAlcoholSubscribed"));
            return map();
        }
        Object settingsAnswer = accountSettings(method, p, user, in);
        if (settingsAnswer != null) return settingsAnswer;
        Map<String, Object> rewards = cast(user.get("rewards"));
        if (method.equals("GET") && p.equals("api/mobile/account/summary")) {
            int saved = 0;
            for (Map<String, Object> offer : list(rewards.get("offers"))) if (Boolean.TRUE.equals(offer.get("savedOffer"))) saved++;
            // The wallet's cash and fuel are rewards of the list too, each under the programme's reward id and name,
            // holding the member's balance of the same account record (what the wallet call answers).
            List<Map<String, Object>> held = new ArrayList<>(list(rewards.get("rewards")));
            for (Map.Entry<String, Object> wallet : cast(accounts.get("walletRewards")).entrySet()) {
                Map<String, Object> reward = new LinkedHashMap<>(cast(wallet.getValue()));
                reward.put("balance", rewards.get(wallet.getKey()));
                held.add(reward);
            }
            return map("pointBalance", rewards.get("pointBalance"), "rewards", held,
                    "charity", rewards.containsKey("charityId") ? List.of(school((String) rewards.get("charityId"), rewards)) : new ArrayList<>(), "challenges", rewards.getOrDefault("challenges", new ArrayList<>()), "savedActiveOffers", saved);
        }
        // The member's entries in the running sweepstakes (the sweepstakes info screen).
        if (method.equals("GET") && p.equals("api/mobile/features/account/entries")) {
            return map("sweepstake_entries", String.valueOf(rewards.getOrDefault("sweepstakeEntries", 0)));
        }
        if (method.equals("GET") && p.equals("api/mobile/wallet")) {
            return map("pointsBalance", rewards.get("pointBalance"), "cashBalance", rewards.get("cashBalance"),
                    "fuelRewards", rewards.get("fuelRewards"));
        }
        Object rewardsAnswer = rewards(method, p, q, rewards, in);
        if (rewardsAnswer != null) return rewardsAnswer;
        Map<String, Object> carWash = cast(user.get("carWash"));
        if (method.equals("POST") && p.equals("api/mobile/carwash/customer/registration")) return carWashWallet(user, carWash, null);
        if (method.equals("GET") && p.equals("users/current/orders/manageSubscription")) return subscription(carWash, q.get("subscriptionId"));
        if (method.equals("POST") && p.equals("api/mobile/carwash/customer/codes/redeem")) {
            Map<String, Object> request = read(in);
            String transactionId = (String) request.get("transactionId");
            for (Map<String, Object> code : list(carWash.get("codes"))) {
                if (!code.get("transactionId").equals(transactionId)) continue;
                if (Boolean.TRUE.equals(code.get("used"))) {
                    throw new ApiError("CarWashCodeError", "Code was used on " + java.time.Instant.ofEpochMilli((Long) code.get("usedOn"))
                            .atZone(java.time.ZoneOffset.UTC).toLocalDate());
                }
                // A code is good at the sites its wash was sold for.
                if (!list(code.get("locations")).contains(request.get("locationId"))) {
                    throw new ApiError("CarWashCodeError", "Code cannot be used at this location");
                }
                code.put("used", true);
                code.put("usedOn", System.currentTimeMillis());
                return carWashWallet(user, carWash, map("message", "Code " + code.get("codeStr") + " redeemed",
                        "type", "redeem", "activationDate", code.get("usedOn")));
            }
            throw new ApiError("CarWashCodeError", "Could not identify code for transaction " + transactionId);
        }
        if (method.equals("POST") && p.equals("api/mobile/carwash/customer/codes/subscription")) return subscriptionCode(carWash, read(in));
        return null;
    }

    // The scratch-and-match game: the member's board, played once; two cards showing the same picture win its reward.

    private Object game(String method, Map<String, Object> game, InputStream in) throws IOException {
        if (game == null || Boolean.TRUE.equals(game.get("played"))) {
            return map("status", "limit_reached", "message", game == null ? null : game.get("limitMessage"));
        }
        if (method.equals("GET")) return map("uuid", game.get("uuid"), "status", "success", "sylaTix", game.get("cards"));
        Map<String, Object> request = read(in);
        if (!game.get("uuid").equals(request.get("uuid"))) throw new ApiError("GameError", "No game " + request.get("uuid"));
        List<String> pictures = new ArrayList<>();
        for (String key : new String[] {"indexPosition1", "indexPosition2"}) {
            for (Map<String, Object> card : list(game.get("cards"))) {
                if (((Number) card.get("indexPosition")).intValue() == ((Number) request.get(key)).intValue()) pictures.add((String) card.get("imageURL"));
            }
        }
        if (pictures.size() != 2) throw new ApiError("GameError", "Scratch two cards of the board");
        game.put("played", true);
        boolean win = pictures.get(0).equals(pictures.get(1));
        Map<String, Object> reward = cast(game.get("reward"));
        return map("win", win, "reward_id", win ? reward.get("id") : null, "reward", win ? reward : null,
                "message", game.get(win ? "winMessage" : "loseMessage"), "deeplink", "/rewards");
    }

    // Account settings: notification preferences, verification codes, deleting the account

    /** The last code texted to this phone number, or null (the stand-in's text messages). */
    public String textedCode(String phoneNumber) {
        return textedCodes.get(phoneNumber);
    }

    /** Adds (no code) or edits (the code's) saved delivery address of the member; a default address unsets the others. Answers the whole list. */
    private Object saveAddress(Map<String, Object> user, String code, Map<String, Object> request) {
        List<Map<String, Object>> addresses = list(user.get("addresses"));
        Map<String, Object> address = null;
        for (Map<String, Object> a : addresses) if (a.get("code").equals(code)) address = a;
        if (code != null && address == null) throw new ApiError("UnknownIdentifierError", "Address " + code + " not found");
        if (address == null) {
            address = map("code", "A-" + (addresses.size() + 1) + "-" + System.nanoTime());
            addresses.add(address);
        }
        for (String key : List.of("addressName", "addressInfo", "deliveryInstructions")) address.put(key, request.get(key));
        boolean isDefault = Boolean.TRUE.equals(request.get("isDefaultAddress"));
        if (isDefault) for (Map<String, Object> a : addresses) a.put("isDefaultAddress", false);
        address.put("isDefaultAddress", isDefault);
        return map("addresses", addresses);
    }

    private Object accountSettings(String method, String p, Map<String, Object> user, InputStream in) throws IOException {
        if (method.equals("GET") && p.equals("users/current/preferences")) {
            return map("emailOptin", Boolean.TRUE.equals(user.get("emailOptin")), "smsOptin", Boolean.TRUE.equals(user.get("smsOptin")));
        }
        if (method.equals("POST") && p.equals("users/current/preferences")) {
            Map<String, Object> request = read(in);
            for (String key : new String[] {"emailOptin", "smsOptin"}) if (request.containsKey(key)) user.put(key, request.get(key));
            return map();
        }
        if (method.equals("POST") && p.equals("users/current/otp")) {
            Map<String, Object> request = read(in);
            if ("GENERATE".equals(request.get("operationType"))) {
                String phone = String.valueOf(request.get("phoneNumber")).replaceAll("[^0-9]", "");
                // A number another account holds can be moved here: the code goes to that number.
                if ("phoneNumberUpdate".equals(request.get("actionType"))) pendingPhones.put(user.get("uid"), phone);
                else if (!phone.equals(user.get("phoneNumber"))) throw new ApiError("OtpError", "This phone number is not on your account.");
                String code = String.format("%06d", (int) (Math.random() * 1_000_000));
                textedCodes.put(phone, code);
                pendingCodes.put(user.get("uid"), code);
                return map("status", "SENT", "errors", new ArrayList<>());
            }
            if (!request.get("otpCode").equals(pendingCodes.get(user.get("uid")))) throw new ApiError("OtpError", "The code you entered is not valid.");
            pendingCodes.remove(user.get("uid"));
            user.put("verifiedFor", request.get("actionType"));
            String moved = "phoneNumberUpdate".equals(request.get("actionType")) ? pendingPhones.remove(user.get("uid")) : null;
            if (moved != null) {
                for (Map<String, Object> other : list(accounts.get("users"))) if (moved.equals(other.get("phoneNumber"))) other.put("phoneNumber", "");
                user.put("phoneNumber", moved);
            }
            return map("status", "VERIFIED");
        }
        // A team member links the employee ID on their badge: known with the account's number, it is linked at once;
        // known with another number, the member confirms a texted code first (Pending); unknown, it fails.
        if (method.equals("POST") && p.equals("users/current/verifyacmeaccount")) {
            Object employeeId = read(in).get("employeeId");
            for (Map<String, Object> member : list(accounts.get("teamMembers"))) {
                if (!member.get("employeeId").equals(employeeId)) continue;
                boolean sameNumber = member.get("phoneNumber").equals(user.get("phoneNumber"));
                if (sameNumber) user.put("employeeId", employeeId);
                return map("status", sameNumber ? "Success" : "Pending", "otpFlowRequired", !sameNumber, "message", null, "employeeId", employeeId);
            }
            return map("status", "Failed", "otpFlowRequired", false, "employeeId", employeeId,
                    "message", "We could not verify this ID###Check the employee ID on your badge and try again.");
        }
        if (method.equals("GET") && p.equals("users/current/paymentdetails")) {
            return map("payments", list(user.getOrDefault("paymentCards", new ArrayList<>())), "maxCardsAllowedToAdd", 6, "cardAttemptToShowCaptcha", 3);
        }
        if (method.equals("POST") && p.equals("users/current/createCreditCard")) return addCard(user, read(in));
        if (p.startsWith("users/current/paymentdetails/") && (method.equals("PATCH") || method.equals("DELETE"))) {
            String id = p.substring("users/current/paymentdetails/".length());
            List<Map<String, Object>> cards = list(user.getOrDefault("paymentCards", new ArrayList<>()));
            Map<String, Object> card = cards.stream().filter(c -> id.equals(c.get("id"))).findFirst()
                    .orElseThrow(() -> new ApiError("UnknownIdentifierError", "Payment card " + id + " not found"));
            if (method.equals("DELETE")) {
                cards.remove(card);
            } else if (Boolean.TRUE.equals(read(in).get("defaultPayment"))) {
                // One default card: choosing this one clears it on the others.
                for (Map<String, Object> c : cards) c.put("defaultPayment", c == card);
            }
            return map();
        }
        if (method.equals("DELETE") && p.equals("users/current/deactivateUser")) {
            // Only after the account-deletion code was verified; the member can no longer sign in.
            if (!"accountDeletion".equals(user.get("verifiedFor"))) throw new ApiError("OtpError", "Verify your phone number first.");
            list(accounts.get("users")).remove(user);
            tokens.values().removeIf(u -> u == user);
            return map("deactivateCustomer", true);
        }
        return null;
    }

    // Rewards: converting points and the member's offers

    private Object rewards(String method, String p, Map<String, String> q, Map<String, Object> rewards, InputStream in) throws IOException {
        if (method.equals("POST") && p.equals("api/mobile/rewardpoints/conversion")) {
            Map<String, Object> request = read(in);
            int points = ((Number) request.get("pointToConvert")).intValue();
            int balance = ((Number) rewards.get("pointBalance")).intValue();
            if (points <= 0 || points > balance) {
                throw new ApiError("InsufficientPointsError", "Cannot convert " + points + " points, the balance is " + balance);
            }
            rewards.put("pointBalance", balance - points);
            list(rewards.computeIfAbsent("pointsTransaction", k -> new ArrayList<>())).add(0, map("type", "Points redeemed",
                    "date", java.time.LocalDate.now().toString(), "pointsEarned", -points));
            // The converted amount is the member's reward until the programme's expiry days have passed.
            int days = ((Number) accounts.get("conversionExpiryDays")).intValue();
            String rewardId = String.valueOf(((Number) request.get("rewardId")).intValue());
            BigDecimal amount = BigDecimal.valueOf(((Number) request.get("amount")).doubleValue()).setScale(2, RoundingMode.HALF_UP);
            rewards.computeIfAbsent("conversions", k -> new ArrayList<>());
            list(rewards.get("conversions")).add(map("rewardId", rewardId, "amount", amount.toPlainString(),
                    "expiresOn", java.time.LocalDate.now().plusDays(days).toString()));
            // It adds to the balance of the wallet reward it names (cash or fuel), or to what the member gave the school named.
            for (Map.Entry<String, Object> wallet : cast(accounts.get("walletRewards")).entrySet()) {
                if (rewardId.equals(cast(wallet.getValue()).get("id"))) rewards.put(wallet.getKey(), amount.add(new BigDecimal((String) rewards.get(wallet.getKey()))).toPlainString());
            }
            String charityId = String.valueOf(((Number) request.get("charityId")).intValue());
            if (charityId.equals(rewards.get("charityId"))) {
                Map<String, Object> given = cast(rewards.computeIfAbsent("given", k -> map()));
                given.put(charityId, amount.add(new BigDecimal((String) given.getOrDefault(charityId, "0"))).toPlainString());
            }
            return map();
        }
        if (method.equals("GET") && p.equals("api/mobile/account/points")) {
            // The member's points transactions, latest first.
            return map("pointsTransaction", rewards.getOrDefault("pointsTransaction", new ArrayList<>()));
        }
        if (method.equals("GET") && p.equals("api/mobile/account/rewardpoints/conversionhistory")) {
            // A blank reward id asks for the conversions of every reward; pages count from 1.
            String rewardId = q.getOrDefault("rewardId", "");
            List<Object> history = new ArrayList<>();
            for (Map<String, Object> conversion : list(rewards.getOrDefault("conversions", new ArrayList<>()))) {
                if (!rewardId.isEmpty() && !rewardId.equals(conversion.get("rewardId"))) continue;
                long left = java.time.temporal.ChronoUnit.DAYS.between(java.time.LocalDate.now(), java.time.LocalDate.parse((String) conversion.get("expiresOn")));
                if (left >= 0) history.add(map("expiresInDays", left, "amount", conversion.get("amount")));
            }
            int count = Integer.parseInt(q.getOrDefault("count", "15"));
            int from = Math.min(history.size(), (Integer.parseInt(q.getOrDefault("pageNo", "1")) - 1) * count);
            return map("conversionHistory", history.subList(from, Math.min(history.size(), from + count)));
        }
        if (method.equals("GET") && (p.equals("api/mobile/offers/categories") || p.equals("api/mobile/offers/saved-offers"))) {
            boolean savedOnly = p.endsWith("saved-offers");
            List<Object> offers = new ArrayList<>();
            List<Object> categories = new ArrayList<>();
            for (Map<String, Object> offer : list(rewards.get("offers"))) {
                if (savedOnly && !Boolean.TRUE.equals(offer.get("savedOffer"))) continue;
                offers.add(offer);
                if (!categories.contains(offer.get("offerProperty"))) categories.add(offer.get("offerProperty"));
            }
            return map("categories", categories, "offers", offers, "totalCount", offers.size());
        }
        if (method.equals("POST") && p.equals("api/mobile/offers/offer")) {
            Map<String, Object> request = read(in);
            for (Map<String, Object> offer : list(rewards.get("offers"))) {
                if (!offer.get("offerUUId").equals(request.get("offerUUId"))) continue;
                offer.put("savedOffer", !Boolean.TRUE.equals(offer.get("savedOffer")));
                return map();
            }
            throw new ApiError("UnknownIdentifierError", "Offer " + request.get("offerUUId") + " not found");
        }
        if (method.equals("POST") && p.equals("api/mobile/rewards/coupons")) {
            // A coupon code unlocks its offer once: the offer joins the member's offers.
            Object code = read(in).get("code");
            for (Map<String, Object> coupon : list(rewards.get("coupons"))) {
                if (!coupon.get("code").equals(code)) continue;
                list(rewards.get("coupons")).remove(coupon);
                Map<String, Object> offer = cast(coupon.get("offer"));
                list(rewards.get("offers")).add(offer);
                return map("title", "Offer unlocked", "message", offer.get("name") + " was added to your offers.", "status", true);
            }
            return map("message", "Code " + code + " is not a valid offer code.", "status", false);
        }
        if (method.equals("GET") && p.equals("api/mobile/offers/member-deals")) {
            List<Map<String, Object>> deals = list(rewards.getOrDefault("memberDeals", new ArrayList<>()));
            return map("deals", deals, "totalCount", deals.size());
        }
        if (method.equals("GET") && p.startsWith("api/mobile/offers/")) {
            String uuid = p.substring("api/mobile/offers/".length());
            for (Map<String, Object> offer : list(rewards.get("offers"))) {
                if (offer.get("offerUUId").equals(uuid)) return map("offerById", offer);
            }
            throw new ApiError("UnknownIdentifierError", "Offer " + uuid + " not found");
        }
        return charities(method, p, q, rewards, in);
    }

    /**
     * The school (charity) a member gives to: a search by name or city (pages of per_page, counted from 1), a school
     * by id, enrolling (only while the member has no school: the app opts out of the old one first) and opting out.
     */
    private Object charities(String method, String p, Map<String, String> q, Map<String, Object> rewards, InputStream in) throws IOException {
        if (method.equals("GET") && p.equals("api/mobile/charities")) {
            String text = q.getOrDefault("query", "").toLowerCase(Locale.ROOT);
            List<Object> found = new ArrayList<>();
            for (Map<String, Object> school : schools) {
                String name = ((String) school.get("name")).toLowerCase(Locale.ROOT);
                String city = ((String) school.get("city")).toLowerCase(Locale.ROOT);
                if (name.contains(text) || city.contains(text)) found.add(school((String) school.get("id"), rewards));
            }
            int perPage = Integer.parseInt(q.getOrDefault("per_page", "15"));
            int from = Math.min(found.size(), (Integer.parseInt(q.getOrDefault("page", "1")) - 1) * perPage);
            return map("charity", found.subList(from, Math.min(found.size(), from + perPage)));
        }
        if (method.equals("GET") && p.startsWith("api/mobile/charities/")) return school(p.substring("api/mobile/charities/".length()), rewards);
        if (method.equals("POST") && p.equals("api/mobile/charities/charity/enrollment")) {
            String id = String.valueOf(((Number) read(in).get("id")).intValue());
            school(id, rewards); // an unknown school is refused
            if (rewards.containsKey("charityId")) {
                throw new ApiError("CharityEnrollmentError", "The member already gives to school " + rewards.get("charityId"));
            }
            rewards.put("charityId", id);
            return map();
        }
        if (method.equals("DELETE") && p.equals("api/mobile/charities/charity/optout")) {
            String id = String.valueOf(((Number) read(in).get("id")).intValue());
            if (!id.equals(rewards.get("charityId"))) throw new ApiError("CharityEnrollmentError", "The member does not give to school " + id);
            rewards.remove("charityId");
            return map();
        }
        return null;
    }

    /** A school as the app reads it; totalContribution is what this member has given it. */
    private Map<String, Object> school(String id, Map<String, Object> rewards) {
        for (Map<String, Object> school : schools) {
            if (!school.get("id").equals(id)) continue;
            Map<String, Object> answer = new LinkedHashMap<>(school);
            answer.put("totalContribution", cast(rewards.getOrDefault("given", map())).getOrDefault(id, "0.00"));
            return answer;
        }
        throw new ApiError("UnknownIdentifierError", "School " + id + " not found");
    }

    private Object login(Map<String, Object> request) {
        String signature = (String) request.get("UIDSignature");
        for (Map<String, Object> user : list(accounts.get("users"))) {
            if (user.get("uid").equals(request.get("username")) && signature != null && !signature.isEmpty()) {
                String token = UUID.randomUUID().toString();
                tokens.put("Bearer " + token, user);
                return map("access_token", token, "expires_in", accounts.get("tokenSeconds"));
            }
        }
        throw new ApiError("InvalidGrantError", "Bad credentials");
    }

    private static Object profile(Map<String, Object> user) {
        Map<String, Object> out = new LinkedHashMap<>(user);
        out.remove("rewards");
        out.remove("carWash");
        out.remove("addresses");
        out.remove("paymentCards");
        return out;
    }

    private static Object carWashWallet(Map<String, Object> user, Map<String, Object> carWash, Map<String, Object> data) {
        Map<String, Object> d = data != null ? data : map("userId", user.get("uid"), "clientId", carWash.get("clientId"),
                "firstName", user.get("firstName"), "lastName", user.get("lastName"), "hasSubscription", carWash.get("hasSubscription"));
        // The member's running subscriptions, by id (a cancelled one is no longer listed).
        Map<String, Object> running = new LinkedHashMap<>();
        for (Map<String, Object> s : list(carWash.get("subscriptions"))) {
            if (!"Active".equals(s.get("status"))) continue;
            running.put((String) s.get("subscriptionId"), map("subscriptionId", s.get("subscriptionId"), "subscriptionTransactionId",
                    s.get("orderNumber"), "transactionId", s.get("orderNumber"), "productId", s.get("productId"), "productName", s.get("name"),
                    "locationId", s.get("locationId"), "history", s.getOrDefault("history", new ArrayList<>())));
        }
        if (data == null) d.put("data", map("subscriptions", running));
        List<Map<String, Object>> codes = new ArrayList<>();
        for (Map<String, Object> code : list(carWash.get("codes"))) {
            Map<String, Object> c = new LinkedHashMap<>(code);
            c.put("clientId", carWash.get("clientId"));
            codes.add(c);
        }
        return map("notices", new ArrayList<>(), "data", d, "warnings", new ArrayList<>(), "errors", new ArrayList<>(), "codesList", codes);
    }

    /** A car-wash subscription bought with an order: kept for the member, renewing monthly from today. */
    @SuppressWarnings("unchecked")
    private void subscribe(Map<String, Object> user, Map<String, Object> product, Map<String, Object> order, Map<String, Object> cart,
                           Map<String, Object> paymentInfo) {
        Map<String, Object> carWash = cast(user.get("carWash"));
        // It renews on the card that paid for it: a wallet card, or a new one (the checkout always saves it for a subscription).
        if (paymentInfo != null && paymentInfo.get("walletPaymentId") == null) {
            Map<String, Object> card = paymentInfo.get("vantivTxnId") != null ? cast(addCard(user, paymentInfo))
                    : list(user.get("paymentCards")).stream().filter(c -> c.get("id").equals(paymentInfo.get("subscriptionId"))).findFirst().orElseThrow();
            card.put("isCarWashSubscribed", true);
        }
        List<Map<String, Object>> subscriptions = (List<Map<String, Object>>) carWash.computeIfAbsent("subscriptions", k -> new ArrayList<>());
        subscriptions.add(map("subscriptionId", "SUB" + numbers.incrementAndGet(), "orderNumber", order.get("code"),
                "productId", product.get("code"), "name", product.get("name"), "price", price(new BigDecimal((String) product.get("price"))),
                "frequency", "monthly", "status", "Active", "locationId", cart.get("store"),
                "nextRenewalDate", java.time.LocalDateTime.now(java.time.ZoneOffset.UTC).plusMonths(1).withNano(0).toString(),
                "amenities", new ArrayList<>()));
        carWash.put("hasSubscription", true);
    }

    /**
     * A wash from a running subscription at the site the member stands at: a new code, sent to the site's device and so used
     * at once, kept in the subscription's history. The request's subscriptionId is the last code the wallet shows for the
     * subscription (empty before its first wash).
     */
    @SuppressWarnings("unchecked")
    private Object subscriptionCode(Map<String, Object> carWash, Map<String, Object> request) {
        String last = (String) request.get("subscriptionId");
        for (Map<String, Object> s : list(carWash.get("subscriptions"))) {
            if (!"Active".equals(s.get("status"))) continue;
            List<Map<String, Object>> history = (List<Map<String, Object>>) s.computeIfAbsent("history", k -> new ArrayList<>());
            if (last != null && !last.isEmpty() && history.stream().noneMatch(c -> last.equals(c.get("codeStr")))) continue;
            // A subscription washes at the site it was bought for.
            if (!s.get("locationId").equals(request.get("locationId"))) throw new ApiError("CarWashCodeError", "Code cannot be used at this location");
            int number = numbers.incrementAndGet();
            long now = System.currentTimeMillis();
            Map<String, Object> code = map("timeStamp", now, "clientId", carWash.get("clientId"), "code", number % 10000,
                    "productId", s.get("productId"), "productName", s.get("name"), "codeStr", String.valueOf(number % 10000),
                    "locations", List.of(s.get("locationId")), "expiry", now + 24 * 3600_000L, "transactionId", "T-" + number,
                    "used", true, "usedOn", now);
            history.add(code);
            return map("notices", new ArrayList<>(), "data", map("code", code.get("code"), "codeStr", code.get("codeStr"),
                    "message", "Code " + code.get("codeStr") + " sent to " + request.get("deviceId"), "expiry", code.get("expiry"),
                    "locations", code.get("locations"), "productId", code.get("productId"), "transactionId", code.get("transactionId")),
                    "warnings", new ArrayList<>(), "errors", new ArrayList<>(), "codesList", new ArrayList<>());
        }
        throw new ApiError("CarWashCodeError", "No subscription found.");
    }

    /** The manage screen's view of one of the member's subscriptions. */
    private static Object subscription(Map<String, Object> carWash, String subscriptionId) {
        for (Map<String, Object> s : list(carWash.get("subscriptions"))) {
            if (s.get("subscriptionId").equals(subscriptionId)) return s;
        }
        throw new ApiError("UnknownIdentifierError", "Subscription " + subscriptionId + " not found");
    }

    /** Ends a running subscription: it renews no more, and the member has none running unless another is. */
    private static Object cancelSubscription(Map<String, Object> carWash, Map<String, Object> request) {
        Map<String, Object> s = cast(subscription(carWash, (String) request.get("subscriptionId")));
        if (!"Active".equals(s.get("status"))) throw new ApiError("SubscriptionError", "Subscription is already cancelled");
        s.put("status", "Cancelled");
        s.remove("nextRenewalDate");
        carWash.put("hasSubscription", list(carWash.get("subscriptions")).stream().anyMatch(o -> "Active".equals(o.get("status"))));
        return s;
    }

    // Stores

    private Object searchStores(Map<String, String> q) {
        List<Map<String, Object>> found = new ArrayList<>();
        String lat = q.get("latitude"), lng = q.get("longitude");
        double radius = q.containsKey("radius") ? Double.parseDouble(q.get("radius")) : 25;
        String address = q.get("formattedAddress");
        boolean delivery = "delivery".equalsIgnoreCase(q.get("occasionType"));
        for (Map<String, Object> s : stores) {
            // A search for delivery lists only the stores that deliver.
            if (delivery && !Boolean.TRUE.equals(s.get("isHomeDelivery"))) continue;
            Map<String, Object> store = new LinkedHashMap<>(s);
            if (lat != null && lng != null) {
                Map<String, Object> point = cast(s.get("geoPoint"));
                double miles = miles(Double.parseDouble(lat), Double.parseDouble(lng),
                        (Double) point.get("latitude"), (Double) point.get("longitude"));
                if (miles > radius) continue;
                store.put("distanceInMiles", Math.round(miles * 10) / 10.0);
            } else if (address != null && !address.isEmpty()) {
                String formatted = (String) cast(s.get("address")).get("formattedAddress");
                if (!formatted.toLowerCase().contains(address.toLowerCase())) continue;
            }
            found.add(store);
        }
        found.sort((a, b) -> Double.compare((Double) a.getOrDefault("distanceInMiles", 0.0),
                (Double) b.getOrDefault("distanceInMiles", 0.0)));
        int pageSize = q.containsKey("pageSize") ? Integer.parseInt(q.get("pageSize")) : found.size();
        int pageNo = q.containsKey("pageNo") ? Integer.parseInt(q.get("pageNo")) : 0;
        List<Map<String, Object>> page = found.subList(Math.min(found.size(), pageNo * pageSize),
                Math.min(found.size(), (pageNo + 1) * pageSize));
        Map<String, Object> result = map("stores", page);
        if (lat != null && lng != null) {
            result.put("sourceLatitude", Double.parseDouble(lat));
            result.put("sourceLongitude", Double.parseDouble(lng));
        }
        return result;
    }

    private static double miles(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1), dLng = Math.toRadians(lng2 - lng1);
        double a = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.pow(Math.sin(dLng / 2), 2);
        return 3958.8 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private Map<String, Object> store(String code) {
        for (Map<String, Object> s : stores) {
            if (code.equals(s.get("code"))) return s;
        }
        throw new ApiError("UnknownIdentifierError", "Store with code '" + code + "' not found");
    }

    /**
     * A store's order days and times: the days its data lists while it is open for online ordering (and, for a
     * carryout type, only where the store supports that type; for delivery, only where it delivers); a closed store has none.
     * Its carryout and delivery waits (minutes) are the ones its data gives.
     */
    private Object timeSlots(Map<String, Object> store, String occasionType, String carryoutType) {
        boolean open = "OPEN".equals(store.get("status")) && Boolean.TRUE.equals(store.get("isOnlineOrdering"));
        List<?> types = store.get("supportedCarryoutTypes") == null ? new ArrayList<>() : (List<?>) store.get("supportedCarryoutTypes");
        boolean typeServed = "delivery".equalsIgnoreCase(occasionType) ? Boolean.TRUE.equals(store.get("isHomeDelivery"))
                : carryoutType == null || types.contains(carryoutType.toUpperCase(java.util.Locale.ROOT));
        Object days = open && typeServed && store.get("timeSlotDays") != null ? store.get("timeSlotDays") : new ArrayList<>();
        return map("code", store.get("code"), "name", store.get("name"), "displayName", store.get("displayName"),
                "doordashDriveEnabled", false, "address", store.get("address"),
                "onlineOrdering", store.get("isOnlineOrdering"), "homeDelivery", store.get("isHomeDelivery"),
                "supportedCarryoutTypes", types, "availableDaySlots", days, "disabledDates", new ArrayList<>(),
                "carryoutWaitTime", minutes(store, "carryoutWaitTime"), "deliveryWaitTime", minutes(store, "deliveryWaitTime"));
    }

    /** A wait the store's data gives (minutes, as text), or null where it gives none. */
    private static Integer minutes(Map<String, Object> store, String wait) {
        return store.get(wait) == null ? null : Integer.valueOf((String) store.get(wait));
    }

    /** The fuel prices of each store asked for (by code), in the order asked; a store without pumps lists none. */
    private Object fuelPrices(Map<String, Object> request) {
        List<Object> data = new ArrayList<>();
        for (Object code : (List<?>) request.get("storeId")) {
            Object prices = store((String) code).get("fuelPrices");
            data.add(map("products", prices != null ? prices : new ArrayList<>()));
        }
        return map("fuelPriceData", data);
    }

    // Menu

    private Object category(String code) {
        if (!categoryExists(list(menu.get("subMenus")), code)) {
            throw new ApiError("UnknownIdentifierError", "Category with code '" + code + "' not found");
        }
        List<Object> products = new ArrayList<>();
        for (Map<String, Object> p : list(menu.get("products"))) {
            if (code.equals(p.get("categoryCode")) || inCategory(list(menu.get("subMenus")), code, (String) p.get("categoryCode"), false)) {
                products.add(productJson(p));
            }
        }
        return map("code", code, "products", products);
    }

    /**
     * A category the menu marks pickup-only, listed for a delivery cart: the list comes with code 300053 and its title
     * and message (joined by "___"), on which the app offers to switch the order to pickup.
     */
    private Object pickupOnly(Object category, String code, String cartId) {
        Map<String, Object> cart = cartId == null ? null : carts.get(cartId);
        if (cart == null || !"Delivery".equalsIgnoreCase((String) cart.get("occasionType"))) return category;
        for (Map<String, Object> m : list(menu.get("subMenus"))) {
            if (code.equals(m.get("code")) && m.get("pickupOnly") != null) {
                cast(category).putAll(map("errorCode", "300053", "errorMessage", m.get("name") + " are pickup only___" + m.get("pickupOnly")));
            }
        }
        return category;
    }

    /** A menu category's content page (the sub-menu screen): its sub-menus, as the page's product-list component. */
    private Object categoryPage(String code) {
        Map<String, Object> category = findCategory(list(menu.get("subMenus")), code);
        if (category == null) throw new ApiError("CMSItemNotFoundError", "Page '" + code + "' not found");
        List<Object> components = new ArrayList<>();
        components.add(map("uid", code + "-productList", "typeCode", "ProductListComponent", "appViewId", "productList"));
        List<Object> slots = new ArrayList<>();
        slots.add(map("slotId", "Section1", "position", "Section1", "components", components));
        return map("uid", code, "name", category.get("name"), "title", category.get("name"), "contentSlots", map("contentSlot", slots));
    }

    private Map<String, Object> findCategory(List<Map<String, Object>> menus, String code) {
        for (Map<String, Object> m : menus) {
            if (code.equals(m.get("code"))) return m;
            Map<String, Object> found = findCategory(list(m.get("subMenus")), code);
            if (found != null) return found;
        }
        return null;
    }

    private boolean categoryExists(List<Map<String, Object>> menus, String code) {
        for (Map<String, Object> m : menus) {
            if (code.equals(m.get("code")) || categoryExists(list(m.get("subMenus")), code)) return true;
        }
        return false;
    }

    private boolean inCategory(List<Map<String, Object>> menus, String parent, String child, boolean under) {
        for (Map<String, Object> m : menus) {
            boolean here = under || parent.equals(m.get("code"));
            if ((here && child.equals(m.get("code"))) || inCategory(list(m.get("subMenus")), parent, child, here)) return true;
        }
        return false;
    }

    /**
     * The menu's products whose name holds every word of the text (any case), on one page. A facet query
     * ("text:relevance:category:code...") narrows them to the categories it names. The facet is the found
     * products' categories with their counts, each value's query adding it; each chosen category is a
     * breadcrumb whose query drops it. A search for a word of the menu's keyword redirects carries the page it leads to.
     */
    private Object searchProducts(String text, String facetQuery) {
        String[] parts = facetQuery != null ? facetQuery.split(":") : new String[] {text, "relevance"};
        String base = parts[0] + ":" + (parts.length > 1 ? parts[1] : "relevance");
        List<String> chosen = new ArrayList<>();
        for (int i = 2; i + 1 < parts.length; i += 2) if (parts[i].equals("category")) chosen.add(parts[i + 1]);
        String current = base + chosen.stream().map(c -> ":category:" + c).reduce("", String::concat);
        List<Object> products = new ArrayList<>();
        Map<String, Integer> counts = new LinkedHashMap<>();
        for (Map<String, Object> p : matching(parts[0])) {
            String category = (String) p.get("categoryCode");
            if (!chosen.isEmpty() && !chosen.contains(category)) continue;
            products.add(productJson(p));
            counts.merge(category, 1, Integer::sum);
        }
        List<Object> values = new ArrayList<>();
        counts.forEach((code, count) -> values.add(map("count", count, "name", categoryName(code),
                "query", searchQuery(chosen.contains(code) ? current : current + ":category:" + code), "selected", chosen.contains(code))));
        List<Object> breadcrumbs = new ArrayList<>();
        for (String code : chosen) {
            breadcrumbs.add(map("facetValueCode", code, "facetValueName", categoryName(code),
                    "removeQuery", searchQuery(current.replace(":category:" + code, ""))));
        }
        return map("products", products, "freeTextSearch", parts[0], "currentQuery", searchQuery(current),
                "facets", List.of(map("category", true, "multiSelect", false, "values", values)), "breadcrumbs", breadcrumbs,
                "pagination", map("currentPage", 0, "totalPages", 1, "totalResults", products.size()),
                "keywordRedirectUrl", cast(menu.get("keywordRedirects")).get(parts[0].trim().toLowerCase(Locale.US)));
    }

    private static Map<String, Object> searchQuery(String value) {
        return map("query", map("value", value));
    }

    private String categoryName(String code) {
        Map<String, Object> category = findCategory(list(menu.get("subMenus")), code);
        return category != null ? (String) category.get("name") : code;
    }

    /** The names of the products the search would find, as the suggestions under the search box. */
    private Object suggestProducts(String term) {
        List<Object> suggestions = new ArrayList<>();
        for (Map<String, Object> p : matching(term)) suggestions.add(map("value", p.get("name")));
        return map("suggestions", suggestions);
    }

    private List<Map<String, Object>> matching(String text) {
        List<Map<String, Object>> found = new ArrayList<>();
        String[] words = String.valueOf(text).trim().toLowerCase(Locale.US).split("\\s+");
        for (Map<String, Object> p : list(menu.get("products"))) {
            String name = String.valueOf(p.get("name")).toLowerCase(Locale.US);
            if (Arrays.stream(words).allMatch(name::contains)) found.add(p);
        }
        return found;
    }

    private Map<String, Object> product(String code) {
        for (Map<String, Object> p : list(menu.get("products"))) {
            if (code.equals(p.get("code"))) return p;
            // A variant (a product's option, e.g. a size) is ordered by its own code, name and price.
            for (Map<String, Object> o : list(p.get("options"))) {
                if (code.equals(o.get("code"))) {
                    Map<String, Object> variant = new LinkedHashMap<>(p);
                    variant.remove("options");
                    variant.putAll(map("code", code, "name", o.get("name"), "price", o.get("price")));
                    return variant;
                }
            }
        }
        throw new ApiError("UnknownIdentifierError", "Product with code '" + code + "' not found");
    }

    private Map<String, Object> productJson(Map<String, Object> p) {
        Map<String, Object> out = new LinkedHashMap<>(p);
        out.put("price", price(new BigDecimal((String) p.get("price"))));
        out.put("stock", map("stockLevelStatus", "inStock"));
        // A product's options (one modifier group) carry their prices as the app reads them.
        Map<String, Object> group = cast(p.get("modifierGroup"));
        if (group != null) {
            List<Object> modifiers = new ArrayList<>();
            for (Map<String, Object> m : list(group.get("modifiers"))) {
                Map<String, Object> mod = new LinkedHashMap<>(m);
                mod.put("priceData", price(new BigDecimal((String) m.get("price"))));
                modifiers.add(mod);
            }
            Map<String, Object> g = new LinkedHashMap<>(group);
            g.put("modifiers", modifiers);
            out.put("modifierGroup", g);
        }
        // Its variants carry their prices and stock as the product does.
        List<Object> options = new ArrayList<>();
        for (Map<String, Object> o : list(p.get("options"))) {
            Map<String, Object> option = new LinkedHashMap<>(o);
            option.putAll(map("priceData", price(new BigDecimal((String) o.get("price"))), "stock", map("stockLevelStatus", "inStock")));
            options.add(option);
        }
        if (!options.isEmpty()) out.put("options", options);
        return out;
    }

    /** The options of the product the entry holds, as their codes: those the cart call added, minus those it removed. */
    private static List<String> chosenOptions(Map<String, Object> request) {
        Map<String, Object> product = cast(request.get("product"));
        List<String> chosen = new ArrayList<>();
        for (Map<String, Object> m : list(product.get("modifiers"))) chosen.add((String) m.get("code"));
        for (Object removed : (List<?>) product.getOrDefault("removedModifiers", List.of())) chosen.remove(removed);
        return chosen;
    }

    /** The product's price with the prices of the options chosen. */
    private static BigDecimal priceWith(Map<String, Object> product, List<?> options) {
        BigDecimal total = new BigDecimal((String) product.get("price"));
        Map<String, Object> group = cast(product.get("modifierGroup"));
        if (group == null) return total;
        for (Map<String, Object> m : list(group.get("modifiers"))) {
            if (options.contains(m.get("code"))) total = total.add(new BigDecimal((String) m.get("price")));
        }
        return total;
    }

    // Carts and orders

    private Map<String, Object> newCart(String userId, Map<String, Object> member) {
        String guid = UUID.randomUUID().toString();
        String code = String.valueOf(numbers.incrementAndGet());
        Map<String, Object> cart = map("guid", guid, "code", code, "user", userId, "entries", new ArrayList<>());
        if (member != null) cart.put("member", member);
        carts.put(guid, cart);
        carts.put(code, cart);
        return cart;
    }

    /** The merge of a guest's cart at sign-in (oldCartId): the member holds no other cart here, so the guest's cart becomes the member's. */
    private Map<String, Object> takeOver(Map<String, Object> cart, String userId, Map<String, Object> member) {
        cart.put("user", userId);
        if (member != null) cart.put("member", member);
        return cart;
    }

    /** The deals page's promoted-deals components carry the app view id the app's own constant names. */
    private static void promotedDealsIds(Object page) {
        for (Map<String, Object> slot : list(cast(cast(page).get("contentSlots")).get("contentSlot"))) {
            for (Map<String, Object> component : list(slot.get("components"))) {
                if ("PromotedDealsComponent".equals(component.get("typeCode"))) {
                    component.put("appViewId", SimpleBannerSectionJson.WELNEFEN_DEALS_COMPONENT);
                }
            }
        }
    }

    /**
     * The ads a page's ad slots carry, as the back end fills them: a sponsored-products slot its products (named by
     * code in the data) as the menu holds them, each with its ad id; a banner slot its banners.
     */
    private void sponsoredAds(Object page) {
        Map<String, Object> slots = cast(cast(page).get("contentSlots"));
        if (slots == null) return;
        for (Map<String, Object> slot : list(slots.get("contentSlot"))) {
            for (Map<String, Object> component : list(slot.get("components"))) {
                Object codes = component.get("sponsoredProducts");
                if (codes != null) {
                    List<Object> products = new ArrayList<>();
                    for (Object code : (List<?>) codes) {
                        Map<String, Object> p = product((String) code);
                        products.add(map("code", code, "name", p.get("name"), "categoryCode", p.get("categoryCode"),
                                "citrusId", "spa-" + code, "url", "https://www.shop.example/menu/p/" + code,
                                "images", List.of(map("url", "/medias/" + code + ".png", "altText", p.get("name"), "width", 300, "height", 300))));
                    }
                    component.put("citrusSponsoredAdResponse", map("noOfSponsoredProducts", products.size(), "products", products));
                }
                if (component.get("bannerAds") != null) {
                    component.put("citrusBannerResponse", map("ads", new ArrayList<>(), "banners", component.get("bannerAds")));
                }
            }
        }
    }

    /** The deals offered at the cart's store, by category ("ALL" or one category's code), in the data's order. */
    private Object dealsByCategory(Map<String, Object> cart, String groupId) {
        Object store = cart.get("store");
        if (store == null) throw new ApiError("CartError", "No store is chosen for the cart.");
        List<Map<String, Object>> groups = new ArrayList<>();
        for (Map<String, Object> group : dealGroups) {
            if (groupId != null && !groupId.equals("ALL") && !groupId.equals(group.get("groupCode"))) continue;
            List<Map<String, Object>> deals = new ArrayList<>();
            for (Map<String, Object> deal : list(group.get("deals"))) {
                if (!((List<?>) deal.get("stores")).contains(store)) continue;
                deals.add(map("dealSequence", deals.size() + 1, "code", deal.get("code"), "name", deal.get("name"),
                        "description", deal.get("description"), "isInStoreDeal", false, "privateDeal", false));
            }
            if (!deals.isEmpty()) {
                groups.add(map("groupCode", group.get("groupCode"), "groupName", group.get("groupName"),
                        "groupSequence", groups.size() + 1, "dealList", deals));
            }
        }
        return map("dealGroups", groups);
    }

    /**
     * A guided-selling deal of the cart's store, opened at its first step: the deal, the products to choose from at
     * that step and how many steps it has.
     */
    private Object redeemDeal(Map<String, Object> cart, String code) {
        Map<String, Object> deal = guidedDeal(cart, code);
        // Opening a deal starts it again: the choices of an earlier opening are dropped.
        cast(cart.computeIfAbsent("dealChoices", k -> new HashMap<>())).remove(code);
        return dealStep(cart, deal, 0);
    }

    /** The guided-selling deal (one with steps) of that code that the cart's store carries; any other is refused. */
    private Map<String, Object> guidedDeal(Map<String, Object> cart, String code) {
        for (Map<String, Object> group : dealGroups) {
            for (Map<String, Object> deal : list(group.get("deals"))) {
                if (deal.get("code").equals(code) && deal.get("steps") != null && ((List<?>) deal.get("stores")).contains(cart.get("store"))) return deal;
            }
        }
        throw new ApiError("UnknownIdentifierError", "Deal '" + code + "' can not be redeemed at this store");
    }

    /** A step of a deal: the deal, the products to choose from at that step (0-based) and how many steps it has. */
    private Map<String, Object> dealStep(Map<String, Object> cart, Map<String, Object> deal, int step) {
        List<?> steps = (List<?>) deal.get("steps");
        List<Object> products = new ArrayList<>();
        for (Object product : (List<?>) steps.get(step)) products.add(productJson(product((String) product)));
        return map("cartGuid", cart.get("guid"), "deal", map("code", deal.get("code"), "name", deal.get("name"), "description", deal.get("description")),
                "menu", map("products", products), "currentStep", String.valueOf(step + 1), "totalSteps", String.valueOf(steps.size()));
    }

    /**
     * A step's choice of a deal opened on the cart: the product must be one of that step's. The next step follows; after
     * the last, the chosen products go into the cart together at the deal's price (each step's product at an equal share,
     * the last taking what rounding leaves), and the answer carries the message code 200 with no deal.
     */
    private Object chooseDealStep(Map<String, Object> cart, String code, Map<String, Object> request) {
        Map<String, Object> deal = guidedDeal(cart, code);
        List<?> steps = (List<?>) deal.get("steps");
        List<Map<String, Object>> choices = list(cast(cart.computeIfAbsent("dealChoices", k -> new HashMap<>())).computeIfAbsent(code, k -> new ArrayList<>()));
        String product = (String) cast(request.get("product")).get("code");
        if (!((List<?>) steps.get(choices.size())).contains(product)) {
            throw new ApiError("CartError", "Product '" + product + "' is not a choice of step " + (choices.size() + 1) + " of this deal");
        }
        checkQuantity(product(product), quantity(request));
        choices.add(map("code", product, "quantity", quantity(request), "options", chosenOptions(request)));
        if (choices.size() < steps.size()) return dealStep(cart, deal, choices.size());
        cast(cart.get("dealChoices")).remove(code);
        BigDecimal price = new BigDecimal((String) deal.get("price"));
        BigDecimal share = price.divide(BigDecimal.valueOf(steps.size()), 2, RoundingMode.DOWN);
        List<Map<String, Object>> entries = list(cart.get("entries"));
        for (int i = 0; i < choices.size(); i++) {
            BigDecimal each = i < choices.size() - 1 ? share : price.subtract(share.multiply(BigDecimal.valueOf(steps.size() - 1)));
            Map<String, Object> choice = choices.get(i);
            int quantity = (Integer) choice.get("quantity");
            choice.putAll(map("entryNumber", entries.size(), "deal", code, "price", each.divide(BigDecimal.valueOf(quantity), 2, RoundingMode.HALF_UP)));
            entries.add(choice);
        }
        return map("cartGuid", cart.get("guid"), "menu", map("products", List.of()),
                "messages", List.of(map("code", "200", "description", deal.get("name") + " added to your cart")));
    }

    private Map<String, Object> cart(String id) {
        Map<String, Object> cart = carts.get(id);
        // A cart it does not hold (never made, or ordered and gone) is refused as the app's invalid cart (code 100010).
        if (cart == null) throw new ApiError("CartException", "Cart not found.", "100010");
        return cart;
    }

    private Object addEntry(Map<String, Object> cart, Map<String, Object> request) {
        Map<String, Object> product = product((String) cast(request.get("product")).get("code"));
        int quantity = quantity(request);
        List<String> options = chosenOptions(request);
        List<Map<String, Object>> entries = list(cart.get("entries"));
        for (Map<String, Object> e : entries) {
            if (e.get("code").equals(product.get("code")) && options.equals(e.get("options")) && e.get("deal") == null) {
                return setQuantity(cart, (Integer) e.get("entryNumber"), (Integer) e.get("quantity") + quantity);
            }
        }
        checkQuantity(product, quantity);
        entries.add(map("entryNumber", entries.size(), "code", product.get("code"), "quantity", quantity, "options", options));
        return cartJson(cart);
    }

    /** Orders the cart at a store for an occasion (carryout, delivery, e-delivery) and a time. */
    private Object setOccasion(Map<String, Object> cart, Map<String, Object> request) {
        Map<String, Object> store = store((String) request.get("storeCode"));
        if (!Boolean.TRUE.equals(store.get("isOnlineOrdering"))) {
            throw new ApiError("StoreError", "Store " + store.get("displayName") + " does not take online orders");
        }
        // A delivery goes to the address sent with it, from a store that delivers.
        boolean delivery = "Delivery".equalsIgnoreCase((String) request.get("occasionType"));
        if (delivery && !Boolean.TRUE.equals(store.get("isHomeDelivery"))) {
            throw new ApiError("StoreError", "Store " + store.get("displayName") + " does not deliver");
        }
        // A store delivers only within its own state: an address across the state line is refused (code 300050; the app
        // then offers the stores that deliver there) and the cart stays as it was.
        Map<String, Object> address = cast(request.get("deliveryAddress"));
        if (address != null && store.get("deliveryRegion") != null) {
            Map<String, Object> region = cast(address.get("region"));
            if (region == null || !store.get("deliveryRegion").equals(region.get("isocode"))) {
                return map("code", cart.get("code"), "errorCode", "300050",
                        "errorMessage", store.get("displayName") + " does not deliver across the state line to " + address.get("line1"));
            }
        }
        // A carryout is picked up in one of the ways the store offers (in store, curbside).
        Object carryOutType = delivery ? null : request.get("carryOutType");
        if (carryOutType != null && !((List<?>) store.getOrDefault("supportedCarryoutTypes", List.of())).contains(carryOutType)) {
            throw new ApiError("StoreError", "Store " + store.get("displayName") + " does not offer " + carryOutType + " pickup");
        }
        cart.put("carryOutType", carryOutType);
        cart.put("deliveryAddress", delivery ? request.get("deliveryAddress") : null);
        cart.put("store", store.get("code"));
        cart.put("occasionType", request.get("occasionType"));
        cart.put("requestedDateSlot", request.get("dateSelect"));
        cart.put("requestedTimeSlot", request.get("timeSelect"));
        Map<String, Object> answer = map("type", request.get("occasionType"), "code", cart.get("code"));
        answer.putAll(promise(store, cart));
        return answer;
    }

    /**
     * An order for now (ASAP) is promised for now plus the store's own wait in minutes (its delivery wait for a delivery,
     * else its carryout wait), as "yyyy-MM-dd'T'HH:mm:ssZ" (promiseTime), with that wait as estTime. An order for a later
     * day of the store's timeSlotDays (key N is today plus N days; "0" is ASAP) is promised for that day at the time
     * chosen, in this machine's zone, as a SCHEDULED promise.
     */
    private static Map<String, Object> promise(Map<String, Object> store, Map<String, Object> cart) {
        Integer minutes = minutes(store, "Delivery".equalsIgnoreCase((String) cart.get("occasionType")) ? "deliveryWaitTime" : "carryoutWaitTime");
        String day = (String) cart.get("requestedDateSlot");
        String time = (String) cart.get("requestedTimeSlot");
        if (day != null && !day.isEmpty() && !day.equals("0") && time != null && !time.isEmpty()) {
            java.time.ZonedDateTime chosen = java.time.LocalDate.now().plusDays(Long.parseLong(day))
                    .atTime(java.time.LocalTime.parse(time)).atZone(java.time.ZoneId.systemDefault());
            return map("promiseType", "SCHEDULED", "estTime", minutes, "promiseTime", ORDER_TIME.format(chosen));
        }
        java.time.ZonedDateTime promised = java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC).plusMinutes(minutes == null ? 0 : minutes);
        return map("promiseType", "ASAP", "estTime", minutes,
                "promiseTime", ORDER_TIME.format(promised));
    }

    /** Products of the same categories as the cart's entries (or the product given) that the cart does not hold. */
    private Object crossSell(Map<String, Object> cart, String productCode) {
        List<String> held = new ArrayList<>();
        for (Map<String, Object> e : list(cart.get("entries"))) held.add((String) e.get("code"));
        List<Object> categories = new ArrayList<>();
        if (productCode != null) {
            categories.add(product(productCode).get("categoryCode"));
        } else {
            for (String code : held) categories.add(product(code).get("categoryCode"));
        }
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> p : list(menu.get("products"))) {
            if (categories.contains(p.get("categoryCode")) && !held.contains(p.get("code")) && !p.get("code").equals(productCode)) {
                out.add(map("referenceType", "CROSSELLING", "target", productJson(p)));
            }
        }
        return out;
    }

    private Object applyVoucher(Map<String, Object> cart, String code) {
        for (Map<String, Object> v : list(menu.get("vouchers"))) {
            if (!v.get("code").equals(code)) continue;
            List<Map<String, Object>> applied = list(cart.get("vouchers"));
            if (applied.stream().anyMatch(a -> a.get("code").equals(code))) {
                throw new ApiError("VoucherOperationError", "Voucher " + code + " is already applied");
            }
            applied.add(v);
            cart.put("vouchers", applied);
            return cartJson(cart);
        }
        throw new ApiError("VoucherOperationError", "Voucher " + code + " is not valid");
    }

    private Object setQuantity(Map<String, Object> cart, int entryNumber, int quantity) {
        List<Map<String, Object>> entries = list(cart.get("entries"));
        if (entryNumber >= entries.size()) throw new ApiError("CartEntryError", "Entry " + entryNumber + " not found");
        if (quantity == 0) {
            entries.remove(entryNumber);
            for (int i = 0; i < entries.size(); i++) entries.get(i).put("entryNumber", i);
        } else {
            checkQuantity(product((String) entries.get(entryNumber).get("code")), quantity);
            entries.get(entryNumber).put("quantity", quantity);
        }
        return cartJson(cart);
    }

    private static void checkQuantity(Map<String, Object> product, int quantity) {
        Number max = (Number) product.get("maxQuantity");
        if (quantity < 1 || (max != null && quantity > max.intValue())) {
            throw new ApiError("CartEntryError", "Quantity " + quantity + " is not allowed for " + product.get("name"));
        }
    }

    private static int quantity(Map<String, Object> request) {
        Object q = request.get("quantity");
        return q == null ? 1 : ((Number) q).intValue();
    }

    private Map<String, Object> cartJson(Map<String, Object> cart) {
        List<Object> entries = new ArrayList<>();
        BigDecimal subTotal = BigDecimal.ZERO;
        boolean ageRestricted = false;
        for (Map<String, Object> e : list(cart.get("entries"))) {
            Map<String, Object> product = product((String) e.get("code"));
            ageRestricted |= Boolean.TRUE.equals(product.get("ageRestricted"));
            List<?> options = (List<?>) e.getOrDefault("options", List.of());
            // A deal's product is priced by the deal (see chooseDealStep), not by the menu.
            BigDecimal base = e.get("deal") != null ? (BigDecimal) e.get("price") : priceWith(product, options);
            int quantity = (Integer) e.get("quantity");
            BigDecimal total = base.multiply(BigDecimal.valueOf(quantity));
            subTotal = subTotal.add(total);
            Map<String, Object> entryProduct = map("code", product.get("code"), "name", product.get("name"), "categoryCode", product.get("categoryCode"));
            // The entry's chosen options (code and name) are its customisation, as the cart lists them.
            Map<String, Object> group = cast(product.get("modifierGroup"));
            if (group != null && !options.isEmpty()) {
                List<Object> chosen = new ArrayList<>();
                for (Map<String, Object> m : list(group.get("modifiers"))) {
                    if (options.contains(m.get("code"))) chosen.add(map("code", m.get("code"), "name", m.get("name")));
                }
                entryProduct.put("modifierGroup", map("modifiers", chosen));
            }
            entries.add(map("entryNumber", e.get("entryNumber"), "displayEntryNumber", e.get("entryNumber"),
                    "quantity", quantity, "displayQuantity", quantity, "product", entryProduct,
                    "basePrice", price(base), "totalPrice", price(total)));
        }
        BigDecimal discount = BigDecimal.ZERO;
        List<Object> vouchers = new ArrayList<>();
        for (Map<String, Object> v : list(cart.get("vouchers"))) {
            discount = discount.add(subTotal.multiply(new BigDecimal((String) v.get("percentOff"))).movePointLeft(2));
            vouchers.add(map("code", v.get("code"), "voucherCode", v.get("code"), "name", v.get("name"), "promoApplied", true));
        }
        BigDecimal net = subTotal.subtract(discount.setScale(2, RoundingMode.HALF_UP));
        BigDecimal tax = net.multiply(taxRate).setScale(2, RoundingMode.HALF_UP);
        // A delivery carries the store's delivery fee; under the store's delivery minimum its subtotal is low.
        Map<String, Object> terms = deliveryTerms(cart);
        if (terms != null) net = net.add(new BigDecimal((String) terms.get("fee")));
        // Rewards cash redeemed on the cart comes off its total; the total before it is what cash may cover.
        BigDecimal applied = cashApplied(cart);
        Map<String, Object> out = map("guid", cart.get("guid"), "code", cart.get("code"), "entries", entries,
                "appliedVouchers", vouchers, "subTotal", price(subTotal), "orderDiscounts", price(discount),
                "totalTax", price(tax), "totalPrice", price(net.add(tax).subtract(applied)),
                "totalPriceWithTax", price(net.add(tax).subtract(applied)), "hasAgeRestrictedItems", ageRestricted);
        // A member's cart carries the member's rewards wallet: the cash and the points as they stand now.
        Map<String, Object> member = cast(cart.get("member"));
        if (member != null && member.get("rewards") != null) {
            Map<String, Object> rewards = cast(member.get("rewards"));
            double cash = Double.parseDouble((String) rewards.get("cashBalance"));
            int points = ((Number) rewards.get("pointBalance")).intValue();
            if (applied.signum() > 0) out.put("welnefenCash", applied.toPlainString());
            out.put("maxTotalForWelnefenCash", net.add(tax).toPlainString());
            out.put("welnefenCashWallet", map("appliedWelnefenCash", applied.doubleValue(), "availableWelnefenCash", cash,
                    "totalWalletBalance", cash + applied.doubleValue(),
                    "maxRedeemablePoints", points, "tentativeWelnefenCashAmt", 0.0, "availablePoints", points));
        }
        if (terms != null) {
            List<?> tips = (List<?>) terms.get("tipDollarAmounts");
            out.put("deliveryCost", price(new BigDecimal((String) terms.get("fee"))));
            out.put("deliveryAddress", cart.get("deliveryAddress"));
            out.put("subTotalLow", subTotal.compareTo(new BigDecimal((String) terms.get("minimumSubtotal"))) < 0);
            out.put("tipDollarAmount1", tips.get(0));
            out.put("tipDollarAmount2", tips.get(1));
            out.put("tipDollarAmount3", tips.get(2));
            out.put("maxTip", terms.get("maxTip"));
            // The app allows tips on a cart whose offersExpired is set: a delivery takes a tip for its driver.
            out.put("offersExpired", true);
        }
        // The contact saved on the cart comes back with it, and so with the order placed from it.
        if (cart.get("contactInfo") != null) out.put("contactInfo", cart.get("contactInfo"));
        if (cart.get("store") != null) {
            Map<String, Object> store = store((String) cart.get("store"));
            out.put("deliveryPointOfService", map("code", store.get("code"), "name", store.get("name"),
                    "displayName", store.get("displayName"), "address", store.get("address")));
            out.put("occasionType", cart.get("occasionType"));
            out.put("carryOutType", cart.get("carryOutType"));
            out.put("requestedDateSlot", cart.get("requestedDateSlot"));
            out.put("requestedTimeSlot", cart.get("requestedTimeSlot"));
            // The cart reads its promise as displayOrderPromiseTime; the order placed from it reads promiseTime.
            out.putAll(promise(store, cart));
            out.put("displayOrderPromiseTime", out.get("promiseTime"));
            // Past the store's order limit the cart still takes the item, but checkout is off (limit type MAX) with the store's message.
            if (store.get("maxOrderTotal") != null && subTotal.compareTo(new BigDecimal((String) store.get("maxOrderTotal"))) > 0) {
                out.put("orderLimitData", map("isCheckoutEnabled", false, "limitType", "MAX", "message", "Orders at "
                        + store.get("displayName") + " are limited to $" + store.get("maxOrderTotal") + ". Remove some items or call the store."));
            }
        }
        return out;
    }

    /** The delivery fee, minimum subtotal and tip presets of the cart's store when the cart is a delivery, else null. */
    private Map<String, Object> deliveryTerms(Map<String, Object> cart) {
        if (cart.get("store") == null || !"Delivery".equalsIgnoreCase((String) cart.get("occasionType"))) return null;
        return cast(store((String) cart.get("store")).get("delivery"));
    }

    private Object placeOrder(String cartId, Map<String, Object> user, Map<String, Object> request) {
        if (cartId == null) throw new ApiError("CartError", "Cart not found.");
        Map<String, Object> cart = cart(cartId);
        if (list(cart.get("entries")).isEmpty()) throw new ApiError("CartError", "Cart is empty");
        Map<String, Object> order = cartJson(cart);
        BigDecimal due = new BigDecimal((String) cast(order.get("totalPriceWithTax")).get("value"));
        // A delivery's tip for the driver is added to what the order costs, up to the store's largest tip.
        Map<String, Object> terms = deliveryTerms(cart);
        if (terms != null && request.get("tipAmount") != null) {
            BigDecimal tip = new BigDecimal((String) cast(request.get("tipAmount")).get("value"));
            if (tip.signum() < 0 || tip.compareTo(BigDecimal.valueOf(((Number) terms.get("maxTip")).longValue())) > 0) {
                throw new ApiError("TipError", "Tips cannot exceed $" + terms.get("maxTip") + ".");
            }
            due = due.add(tip);
            order.put("tipAmount", price(tip));
            order.put("totalPrice", price(due));
            order.put("totalPriceWithTax", price(due));
        }
        List<Map<String, Object>> payments = new ArrayList<>();
        Object giftCardInfo = request.get("giftCardInfo");
        if (giftCardInfo != null) {
            payments.add(spendGiftCard((String) cast(giftCardInfo).get("encryptedString"), due));
            due = due.subtract(BigDecimal.valueOf((Double) payments.get(0).get("plannedAmount")));
        }
        // A card of the wallet goes by its id alone; a card just registered with the pay page carries its transaction, a wallet token its wallet.
        Map<String, Object> paymentInfo = cast(request.get("paymentInfo"));
        if (paymentInfo != null && paymentInfo.get("subscriptionId") != null && paymentInfo.get("vantivTxnId") == null
                && paymentInfo.get("walletPaymentId") == null) {
            payments.add(chargeSavedCard(user, (String) paymentInfo.get("subscriptionId"), due));
        }
        // A Google Pay card goes by the token its pay sheet issued for the gateway.
        if (paymentInfo != null && "androidpay".equals(paymentInfo.get("walletPaymentId"))) {
            payments.add(chargeGooglePay((String) paymentInfo.get("subscriptionId"), (String) paymentInfo.get("lastFour"), due));
        }
        if (!payments.isEmpty()) order.put("payments", payments);
        order.put("code", "O" + numbers.incrementAndGet());
        // What the customer told the store with the order (pickup instructions, the car at the curb).
        order.put("orderNotes", request.get("orderNotes"));
        // The confirmation goes to the e-mail of the contact saved on the cart (the guest form's).
        Map<String, Object> contact = cast(cart.get("contactInfo"));
        if (contact != null) order.put("welnefenEmailId", contact.get("email"));
        // The app reads the order's time as "yyyy-MM-dd'T'HH:mm:ssZ" and its total as orderTotal.
        order.put("orderPlaceTime", ORDER_TIME.format(java.time.ZonedDateTime.now(java.time.ZoneOffset.UTC)));
        order.put("orderTotal", order.get("totalPriceWithTax"));
        order.put("user", cart.get("user"));
        orders.put((String) order.get("code"), order);
        for (Map<String, Object> e : list(cart.get("entries"))) {
            Map<String, Object> p = product((String) e.get("code"));
            if (user != null && "subscriptionCarWash".equals(p.get("categoryCode"))) subscribe(user, p, order, cart, paymentInfo);
        }
        carts.remove(cart.get("guid"));
        carts.remove(cart.get("code"));
        return order;
    }

    /**
     * Reorder: the entries of an order the cart's user placed go into the cart again, each at its quantity. A cart with no
     * store yet (a new one) takes the order's store and occasion, for now.
     */
    private Object reorder(Map<String, Object> cart, String orderCode) {
        Map<String, Object> order = orders.get(orderCode);
        if (order == null || !cart.get("user").equals(order.get("user"))) {
            throw new ApiError("UnknownIdentifierError", "Order with code '" + orderCode + "' not found");
        }
        if (cart.get("store") == null && order.get("deliveryPointOfService") != null) {
            cart.put("store", cast(order.get("deliveryPointOfService")).get("code"));
            cart.put("occasionType", order.get("occasionType"));
            cart.put("carryOutType", order.get("carryOutType"));
            cart.put("deliveryAddress", order.get("deliveryAddress"));
        }
        for (Map<String, Object> e : list(order.get("entries"))) {
            addEntry(cart, map("product", map("code", cast(e.get("product")).get("code")), "quantity", e.get("quantity")));
        }
        return cartJson(cart);
    }

    /**
     * Order history: the orders placed from a signed-in cart ("current"), newest first, a page of count from pageNo (1 first),
     * as the rewards API's transactions.
     */
    private Object transactions(Map<String, String> q) {
        List<Map<String, Object>> placed = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) if ("current".equals(o.get("user"))) placed.add(o);
        placed.sort((a, b) -> Integer.compare(Integer.parseInt(((String) b.get("code")).substring(1)), Integer.parseInt(((String) a.get("code")).substring(1))));
        int count = Integer.parseInt(q.getOrDefault("count", "10"));
        int from = Math.min(placed.size(), Math.max(0, Integer.parseInt(q.getOrDefault("pageNo", "1")) - 1) * count);
        List<Object> page = new ArrayList<>();
        for (Map<String, Object> o : placed.subList(from, Math.min(placed.size(), from + count))) {
            List<Object> names = new ArrayList<>();
            for (Map<String, Object> e : list(o.get("entries"))) names.add(cast(e.get("product")).get("name"));
            Map<String, Object> store = o.get("deliveryPointOfService") == null ? map() : cast(o.get("deliveryPointOfService"));
            page.add(map("code", o.get("code"), "guid", o.get("guid"), "orderType", "OnlineOrder",
                    "orderDate", ((String) o.get("orderPlaceTime")).substring(0, 10), "amount", cast(o.get("orderTotal")).get("value"),
                    "products", List.of(map("products", names)), "storeCode", store.get("code"), "occassionType", o.get("occasionType")));
        }
        return map("accountTransaction", page, "totalCount", placed.size());
    }

    /** The signed-in user's past orders for reorder, newest first, at most pageSize of them, in the commerce API's order-history shape. */
    private Object orderHistory(Map<String, String> q) {
        List<Map<String, Object>> placed = new ArrayList<>();
        for (Map<String, Object> o : orders.values()) if ("current".equals(o.get("user"))) placed.add(o);
        placed.sort((a, b) -> ((String) b.get("code")).compareTo((String) a.get("code")));
        List<Object> history = new ArrayList<>();
        for (Map<String, Object> o : placed.subList(0, Math.min(placed.size(), Integer.parseInt(q.getOrDefault("pageSize", "10"))))) {
            Map<String, Object> store = o.get("deliveryPointOfService") == null ? map() : cast(o.get("deliveryPointOfService"));
            List<Object> entries = new ArrayList<>();
            for (Map<String, Object> e : list(o.get("entries"))) entries.add(map("product", map("name", cast(e.get("product")).get("name"))));
            history.add(map("code", o.get("code"), "guid", o.get("guid"), "placed", o.get("orderPlaceTime"), "total", o.get("orderTotal"),
                    "occassionType", o.get("occasionType"), "storeCode", store.get("code"), "entries", entries));
        }
        return map("orders", history);
    }

    /**
     * Curbside "I'm here": the store is told that the guest of an order it holds (by code or guid) has arrived, in what car. Business
     * errors come in the answer's errors list with an empty status, as the app reads them.
     */
    private Object notifyArrival(String orderCode, Map<String, Object> request) {
        Map<String, Object> order = orders.get(orderCode);
        for (Map<String, Object> o : orders.values()) if (order == null && orderCode.equals(o.get("guid"))) order = o;
        if (order == null) {
            return map("status", "", "errors", List.of(map("errorCode", "90090", "message", "Order " + orderCode + " was not found")));
        }
        for (String field : new String[] {"vehicleColor", "vehicleType", "customerName"}) {
            if (request.get(field) == null) throw new ApiError("ValidationError", field + " is required");
        }
        order.put("guestArrival", request);
        order.put("guestArrivalNotified", true);
        return map("status", "NOTIFIED", "errors", new ArrayList<>());
    }

        /**
     * The signed-in guest's order still to be picked up: the latest order placed from a cart of "current", with the
     * promise it was placed with, and the curbside arrival window around that promise; once the store
     * has handed it over, the same order as the last one, for reorder.
     */
    private Object futureOrder() {
        Map<String, Object> latest = null;
        for (Map<String, Object> o : orders.values()) {
            if ("current".equals(o.get("user")) && (latest == null || ((String) o.get("code")).compareTo((String) latest.get("code")) > 0)) latest = o;
        }
        if (latest == null) throw new ApiError("UnknownIdentifierError", "There is no order to pick up");
        Map<String, Object> out = new LinkedHashMap<>(latest);
        // Home's readers of this answer match the occasion type in lower case ("carryout"); the order keeps the app's form.
        if (latest.get("occasionType") != null) out.put("occasionType", ((String) latest.get("occasionType")).toLowerCase(java.util.Locale.ROOT));
        // An order placed from a cart without a store has no promise: it is due from its placing time.
        out.putIfAbsent("promiseTime", latest.get("orderPlaceTime"));
        java.time.ZonedDateTime promise = java.time.ZonedDateTime.parse((String) out.get("promiseTime"), ORDER_TIME);
        out.put("displayOrderPromiseTime", java.time.format.DateTimeFormatter.ofPattern("h:mm a", java.util.Locale.US).format(promise));
        // An order the store has handed over is the one offered for reorder.
        out.put("futureOrderAvailable", !Boolean.TRUE.equals(latest.get("pickedUp")));
        out.put("minsBeforePromiseTime", 15);
        out.put("minsAfterPromiseTime", 25);
        out.put("guestArrivalNotified", Boolean.TRUE.equals(latest.get("guestArrivalNotified")));
        return out;
    }

    /** The store hands an order over to its guest (the store's side; the app has no call for it). */
    public void pickUp(String orderCode) {
        orders.get(orderCode).put("pickedUp", true);
    }

    /** A member subscribes at a car-wash site's counter (the store's side; the app has no call for it). */
    public void subscribeAtCounter(String loginId, String productCode, String store) {
        for (Map<String, Object> user : list(accounts.get("users"))) {
            if (loginId.equals(user.get("uid"))) subscribe(user, product(productCode), map("code", "COUNTER"), map("store", store), null);
        }
    }

    /** The code module drops a sold wash's code (the back office voids it; the app has no call for it). */
    public void voidCarWashCode(String transactionId) {
        for (Map<String, Object> user : list(accounts.get("users"))) {
            list(cast(user.get("carWash")).get("codes")).removeIf(code -> transactionId.equals(code.get("transactionId")));
        }
    }

        // Card tokeniser (the payment gateway's pay page): it declines every card unless a test's own call approves them

    private volatile boolean approveCards;

    /** Makes the card tokeniser approve cards (or decline them again, as it does from the start). */
    public void approveCards(boolean approve) {
        approveCards = approve;
    }

    /** Saves a card the tokeniser registered (its registration id is the card's subscription id) to the member's cards. */
    private Object addCard(Map<String, Object> user, Map<String, Object> request) {
        Object registration = request.get("subscriptionId");
        if (registration == null || registration.toString().isEmpty()) throw new ApiError("PaymentCardError", "The card was not registered with the card processor.");
        List<Map<String, Object>> cards = list(user.computeIfAbsent("paymentCards", k -> new ArrayList<>()));
        boolean makeDefault = Boolean.TRUE.equals(request.get("defaultPayment"));
        if (makeDefault) for (Map<String, Object> c : cards) c.put("defaultPayment", false);
        Map<String, Object> card = map("id", "PC-" + numbers.incrementAndGet(), "cardNumber", "************" + request.get("lastFour"),
                "cardType", request.get("cardType"), "expiryMonth", request.get("expiryMonth"), "expiryYear", "20" + request.get("expiryYear"),
                "subscriptionId", registration, "defaultPayment", makeDefault, "isCarWashSubscribed", false);
        cards.add(card);
        return card;
    }

    /** Charges what is due to a card of the signed-in account's wallet; the gateway declines it unless a test's own call approves cards. */
    private Map<String, Object> chargeSavedCard(Map<String, Object> user, String id, BigDecimal due) {
        Map<String, Object> card = user == null ? null : list(user.getOrDefault("paymentCards", new ArrayList<>())).stream()
                .filter(c -> id.equals(c.get("id"))).findFirst().orElse(null);
        if (card == null) throw new ApiError("UnknownIdentifierError", "Payment card " + id + " not found");
        if (!approveCards) throw new ApiError("PaymentDeclinedError", "Your card was declined. Please try another card.");
        return map("paymentMode", "creditcard", "plannedAmount", due.doubleValue(), "paymentInfo", map("id", id, "cardNumber", card.get("cardNumber")));
    }

    /** Charges what is due to a Google Pay card by its gateway token; the gateway declines it unless a test's own call approves cards. */
    private Map<String, Object> chargeGooglePay(String token, String cardDetails, BigDecimal due) {
        if (token == null || token.isEmpty()) throw new ApiError("PaymentCardError", "The Google Pay card was not tokenised for the card processor.");
        if (!approveCards) throw new ApiError("PaymentDeclinedError", "Your card was declined. Please try another card.");
        return map("paymentMode", "googlepay", "plannedAmount", due.doubleValue(), "paymentInfo", map("cardNumber", "************" + cardDetails));
    }

    private Object registerCard(Map<String, String> form) {
        if (!approveCards) throw new ApiError("PaymentDeclinedError", "Your card was declined. Please try another card.");
        String number = form.getOrDefault("accountNumber", "");
        return map("paypageRegistrationId", UUID.randomUUID().toString(), "bin", number.substring(0, Math.min(6, number.length())),
                "type", number.startsWith("4") ? "VI" : "MC", "firstSix", number.substring(0, Math.min(6, number.length())),
                "lastFour", number.substring(Math.max(0, number.length() - 4)), "litleTxnId", String.valueOf(numbers.incrementAndGet()),
                "orderId", form.get("orderId"), "message", "Success", "reportGroup", form.get("reportGroup"), "id", form.get("id"));
    }

    // Gift cards (the gift card processor): it knows no card unless a test's own call funds one

    private final Map<String, Map<String, Object>> giftCards = new ConcurrentHashMap<>();
    /** The card number each checked card's encrypted string stands for; an order spends the card by that string. */
    private final Map<String, String> checkedGiftCards = new ConcurrentHashMap<>();

    /** What is left on a card the processor knows. */
    public BigDecimal giftCardBalance(String number) {
        return (BigDecimal) giftCards.get(number).get("balance");
    }

    /** Takes what the order's total needs (at most its balance) from the checked card: the order's gift card payment. */
    private Map<String, Object> spendGiftCard(String encryptedString, BigDecimal total) {
        String number = encryptedString == null ? null : checkedGiftCards.get(encryptedString);
        if (number == null) throw new ApiError("GiftCardError", "The gift card was not checked", "468");
        Map<String, Object> card = giftCards.get(number);
        BigDecimal spent;
        synchronized (card) {
            BigDecimal balance = (BigDecimal) card.get("balance");
            spent = balance.min(total);
            card.put("balance", balance.subtract(spent));
        }
        return map("paymentMode", "giftcard", "plannedAmount", spent.doubleValue(),
                "paymentInfo", map("cardNumber", "************" + number.substring(Math.max(0, number.length() - 4))));
    }

    /** Issues a gift card with its PIN and balance, as the processor would know it. */
    public void fundGiftCard(String number, int pin, String balance) {
        giftCards.put(number, map("pin", pin, "balance", new BigDecimal(balance)));
    }

    /** Checks a card against the processor: what of its balance the cart's total takes; codes 468 and 300025 are the processor's. */
    private Object applyGiftCard(Map<String, Object> cart, Map<String, Object> request) {
        String number = String.valueOf(request.get("cardNumber"));
        Map<String, Object> card = giftCards.get(number);
        if (card == null) throw new ApiError("GiftCardError", "Gift card " + number + " is not known", "468");
        Object pin = request.get("giftCardPinNumber");
        if (!(pin instanceof Number) || ((Number) pin).intValue() != (Integer) card.get("pin")) {
            throw new ApiError("GiftCardError", "The PIN does not match the gift card", "300025");
        }
        BigDecimal balance = (BigDecimal) card.get("balance");
        BigDecimal total = new BigDecimal((String) cast(cartJson(cart).get("totalPriceWithTax")).get("value"));
        BigDecimal applied = balance.min(total);
        String encrypted = UUID.randomUUID().toString();
        checkedGiftCards.put(encrypted, number);
        return map("cardNumber", "************" + number.substring(Math.max(0, number.length() - 4)),
                "giftCardAmount", applied.doubleValue(), "giftCardBalanceAmount", balance.subtract(applied).doubleValue(),
                "remainingAmount", total.subtract(applied).doubleValue(), "totalCartAmount", total.doubleValue(),
                "encryptedString", encrypted);
    }

    private static BigDecimal cashApplied(Map<String, Object> cart) {
        Object applied = cart.get("cashApplied");
        return applied == null ? BigDecimal.ZERO : (BigDecimal) applied;
    }

    /**
     * Redeems the member's rewards cash on the cart: the amount replaces what was redeemed before (that goes back to the
     * wallet), is taken from the wallet and comes off the cart's total. Over the wallet or the total: the cart comes back
     * as it was, flagged with the cash error and its message.
     */
    private Object redeemCash(Map<String, Object> cart, String amount) {
        Map<String, Object> member = cast(cart.get("member"));
        if (member == null || member.get("rewards") == null) throw new ApiError("CartError", "Only a member can redeem rewards cash");
        Map<String, Object> rewards = cast(member.get("rewards"));
        BigDecimal redeem = new BigDecimal(amount).setScale(2, RoundingMode.HALF_UP);
        BigDecimal before = cashApplied(cart);
        BigDecimal wallet = new BigDecimal((String) rewards.get("cashBalance")).add(before);
        BigDecimal total = new BigDecimal((String) cast(cartJson(cart).get("totalPriceWithTax")).get("value")).add(before);
        String error = redeem.signum() < 0 ? "The amount cannot be negative."
                : redeem.compareTo(wallet) > 0 ? "The amount is more than your rewards cash."
                : redeem.compareTo(total) > 0 ? "The amount is more than the order total." : null;
        if (error == null) {
            rewards.put("cashBalance", wallet.subtract(redeem).toPlainString());
            cart.put("cashApplied", redeem);
        }
        Map<String, Object> out = cartJson(cart);
        if (error != null) {
            out.put("welnefenCashError", true);
            out.put("errorMessage", error);
        }
        return out;
    }

    // Plumbing

    private static Map<String, Object> price(BigDecimal value) {
        BigDecimal v = value.setScale(2, RoundingMode.HALF_UP);
        return map("currencyIso", "USD", "value", v.toPlainString(), "formattedValue", "$" + v.toPlainString());
    }

    private static Map<String, Object> error(String type, String message) {
        List<Object> errors = new ArrayList<>();
        errors.add(map("type", type, "message", message));
        return map("errors", errors);
    }

    private static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < keysAndValues.length; i += 2) m.put((String) keysAndValues[i], keysAndValues[i + 1]);
        return m;
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> cast(Object o) {
        return (Map<String, Object>) o;
    }

    @SuppressWarnings("unchecked")
    private static List<Map<String, Object>> list(Object o) {
        return o == null ? new ArrayList<>() : (List<Map<String, Object>>) o;
    }

    private Map<String, Object> read(Path file) throws IOException {
        return cast(json.fromJson(Files.readString(file)));
    }

    private Map<String, Object> read(InputStream in) throws IOException {
        String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        return text.isEmpty() ? new HashMap<>() : cast(json.fromJson(text));
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> q = new HashMap<>();
        if (raw == null) return q;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                q.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return q;
    }

    private void send(HttpExchange exchange, int status, Object body) throws IOException {
        byte[] bytes = json.toJson(body).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static final class SignedOut extends RuntimeException {
    }

    private static final class ApiError extends RuntimeException {
        final String type;
        /** The gift card service's own error code, sent beside the type when there is one. */
        final String code;

        ApiError(String type, String message) {
            this(type, message, null);
        }

        ApiError(String type, String message, String code) {
            super(message);
            this.type = type;
            this.code = code;
        }
    }
}
