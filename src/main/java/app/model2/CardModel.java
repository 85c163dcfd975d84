/*
 * Holds the content of one card as nine nullable values that the constructor sets once and the
 * getters return unchanged. Nothing is derived, checked or changed after construction, so callers
 * must expect any getter to return null.
 */
package app.model2;

import android.net.Uri;

import com.welnefen.commerce.ui.common.ImageSpec;

import androidx.annotation.Nullable;

public final class CardModel {

    @Nullable
    private final String id;

    @Nullable
    private final String name;

    @Nullable
    private final String type;

    @Nullable
    private final Uri uri;

    @Nullable
    private final String linkText;

    @Nullable
    private final String heading;

    @Nullable
    private final String body;

    @Nullable
    private final String footer;

    /**
     * Unlike the other fields, the action is an ImageSpec object rather than text.
     */
    @Nullable
    private final ImageSpec action;

    /**
     * Each argument is stored as given with no defaulting, so an absent value stays null rather
     * than becoming an empty string.
     */
    public CardModel(
            @Nullable String id,
            @Nullable String name,
            @Nullable String type,
            @Nullable Uri uri,
            @Nullable String linkText,
            @Nullable String heading,
            @Nullable String body,
            @Nullable String footer,
            @Nullable ImageSpec action
    ) {
        this.id = id;
        this.name = name;
        this.type = type;
        this.uri = uri;
        this.linkText = linkText;
        this.heading = heading;
        this.body = body;
        this.footer = footer;
        this.action = action;
    }

    @Nullable
    public final String getFooter() {
        return footer;
    }

    @Nullable
    public final String getLinkText() {
        return linkText;
    }

    @Nullable
    public final ImageSpec getAction() {
        return action;
    }

    @Nullable
    public final Uri getUri() {
        return uri;
    }

    @Nullable
    public final String getType() {
        return type;
    }

    @Nullable
    public final String getBody() {
        return body;
    }

    @Nullable
    public final String getHeading() {
        return heading;
    }

    @Nullable
    public final String getName() {
        return name;
    }

    @Nullable
    public final String getId() {
        return id;
    }
}
