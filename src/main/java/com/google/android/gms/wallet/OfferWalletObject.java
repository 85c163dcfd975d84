/*
 * Holds an offer as a parcelable wallet object made of a version code, two strings and a
 * CommonWalletObject in g. A builder from r6 is bound to one new instance. Most of its setters
 * forward to a CommonWalletObject builder, and m() builds that into g and returns the instance.
 * Nearly every getter delegates to g, so g must be set first. writeToParcel writes the four fields
 * under ids 1 to 4. The annotated constructor rebuilds g from e when the version is below 3.
 */
package com.google.android.gms.wallet;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.wallet.wobs.CommonWalletObject;
import com.google.android.gms.wallet.wobs.LabelValueRow;
import com.google.android.gms.wallet.wobs.TextModuleData;
import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

import java.util.ArrayList;
import java.util.Collection;

@SafeParcelable.Class(creator = "OfferWalletObjectCreator")
public final class OfferWalletObject extends AbstractSafeParcelable {
    /**
     * Written as field 1. It is 3 for instances made through the builder, and otherwise whatever
     * value was read back.
     */
    @VersionField(getter = "getVersionCode", id = 1)
    private final int versionCode;
    @Field(id = 2)
    String e;
    @Field(id = 3)
    String f;
    /**
     * Source of nearly all getter values. It stays null until the builder's m() or the annotated
     * constructor sets it.
     */
    @Field(id = 4)
    CommonWalletObject g;
    /**
     * Parcel uses this to recreate instances, through the creator class named in the class
     * annotation.
     */
    public static final Parcelable.Creator<OfferWalletObject> CREATOR = new OfferWalletObjectCreator();

    public final class a_2 {
        /**
         * Collects every value the forwarding setters pass on, until m() builds it into g.
         */
        private CommonWalletObject.a_2 a = CommonWalletObject.j6();

        private a_2() {
        }

        public final a_2 w(String value) {
            a.p(value);
            return this;
        }

        public final a_2 v(boolean value) {
            a.i(value);
            return this;
        }

        @Deprecated
        public final a_2 u(String value) {
            a.y(value);
            return this;
        }

        public final a_2 x(String value) {
            // Written to the outer instance at once rather than at m(), so it is kept even if m()
            // is never called.
            OfferWalletObject.this.f = value;
            return this;
        }

        public final OfferWalletObject m() {
            // Builds anew on each call, so calling m() again after more setter calls replaces g on
            // the same returned instance.
            OfferWalletObject.this.g = a.x();
            return OfferWalletObject.this;
        }

        public final a_2 p(String value) {
            a.t(value);
            return this;
        }

        public final a_2 q(String value) {
            a.v(value);
            return this;
        }

        public final a_2 r(String value) {
            a.k(value);
            return this;
        }

        // Also stores the value on this object besides passing it to the common builder.
        public final a_2 s(String value) {
            a.g(value);
            OfferWalletObject.this.e = value;
            return this;
        }

        @Deprecated
        public final a_2 t(String value) {
            a.z(value);
            return this;
        }

        @Deprecated
        public final a_2 o(String value) {
            a.w(value);
            return this;
        }

        public final a_2 y(int value) {
            a.o(value);
            return this;
        }

        public final a_2 n(String value) {
            a.r(value);
            return this;
        }

        public final a_2 z(String value) {
            a.m(value);
            return this;
        }

        public final a_2 h(Collection<LatLng> locations) {
            a.l(locations);
            return this;
        }

        public final a_2 g(LatLng location) {
            a.a(location);
            return this;
        }

        public final a_2 f(Collection<UriData> uris) {
            a.u(uris);
            return this;
        }

        public final a_2 e(UriData uri) {
            a.j(uri);
            return this;
        }

        public final a_2 j(Collection<WalletObjectMessage> messages) {
            a.h(messages);
            return this;
        }

        public final a_2 i(WalletObjectMessage message) {
            a.f(message);
            return this;
        }

        public final a_2 l(Collection<TextModuleData> textModules) {
            a.s(textModules);
            return this;
        }

        public final a_2 k(TextModuleData textModule) {
            a.c(textModule);
            return this;
        }

        public final a_2 d(Collection<LabelValueRow> rows) {
            a.n(rows);
            return this;
        }

        public final a_2 c(LabelValueRow row) {
            a.b(row);
            return this;
        }

        public final a_2 b(Collection<UriData> uris) {
            a.q(uris);
            return this;
        }

        public final a_2 a(UriData uri) {
            a.e(uri);
            return this;
        }

        public final a_2 A(TimeInterval interval) {
            a.d(interval);
            return this;
        }
    }

    public static a_2 r6() {
        // The no-arg constructor gives version 3 and leaves e, f and g null until the builder sets
        // them. The inner-class creation ties the builder to that one instance.
        return new OfferWalletObject().new a_2();
    }

    /**
     * Like the other delegating getters, this throws NullPointerException when g is null, for
     * example when a builder was never finished with m().
     */
    public final String A1() {
        return this.g.A1();
    }

    public final ArrayList<WalletObjectMessage> A5() {
        return this.g.A5();
    }

    public final ArrayList<UriData> E3() {
        return this.g.E3();
    }

    /**
     * Unlike most getters, this reads f from this object rather than from g.
     */
    public final String J5() {
        return this.f;
    }

    @Deprecated
    public final String K4() {
        return this.g.K4();
    }

    public final String P2() {
        return this.g.P2();
    }

    @Deprecated
    public final String V3() {
        return this.g.V3();
    }

    public final String Z1() {
        return this.g.Z1();
    }

    public final int Z5() {
        return this.g.Z5();
    }

    public final ArrayList<TextModuleData> b6() {
        return this.g.b6();
    }

    /**
     * Returns g.J5(), not this object's own J5().
     */
    public final String d6() {
        return this.g.J5();
    }

    public final String g1() {
        return this.g.g1();
    }

    public final ArrayList<LabelValueRow> g5() {
        return this.g.g5();
    }

    public final boolean h5() {
        return this.g.h5();
    }

    @Deprecated
    public final String i1() {
        return this.g.i1();
    }

    /**
     * Returns the value of g.d6().
     */
    public final TimeInterval j6() {
        return this.g.d6();
    }

    public final String k5() {
        return this.g.k5();
    }

    /**
     * Supplies the value writeToParcel stores under id 1.
     */
    public final int getVersionCode() {
        return this.versionCode;
    }

    public final String r1() {
        return this.g.r1();
    }

    public final ArrayList<UriData> r5() {
        return this.g.r5();
    }

    public final ArrayList<LatLng> v5() {
        return this.g.v5();
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel out, int flags) {
        // Remembers where the header starts so finishObjectHeader can fill in the object's length
        // once all fields are written.
        int headerPos = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeInt(out, 1, getVersionCode());
        // Because the last argument is false, a null string is left out rather than written as an
        // explicit null.
        SafeParcelWriter.writeString(out, 2, this.e, false);
        SafeParcelWriter.writeString(out, 3, this.f, false);
        // The flags are passed on to g's own writeToParcel.
        SafeParcelWriter.writeParcelable(out, 4, this.g, flags, false);
        SafeParcelWriter.finishObjectHeader(out, headerPos);
    }

    OfferWalletObject() {
        // Objects made by the builder therefore never take the version-below-3 path in the other
        // constructor.
        this.versionCode = 3;
    }

    @Constructor
    OfferWalletObject(@Param(id = 1) int versionCode, @Param(id = 2) String e, @Param(id = 3) String f, @Param(id = 4) CommonWalletObject g) {
        this.versionCode = versionCode;
        this.f = f;
        // Older versions carry only the id, so the common object is rebuilt from it.
        if (versionCode < 3) {
            // For example, version 2 with e set to X ignores the passed g and builds a common
            // object from g(X), the same call that s() makes. Version 3 or higher keeps g exactly
            // as read.
            this.g = CommonWalletObject.j6().g(e).x();
            return;
        }
        this.g = g;
    }
}
