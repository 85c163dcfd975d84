/*
 * Wires a graph of objects: a builder takes two required modules and creates a root component,
 * whose constructor installs one provider per binding before any object exists. Each provider is a
 * small indexed factory whose get() switches on its id, builds the object and fetches its
 * dependencies through the component's other providers, so nothing is created until first
 * requested. Memoizing wrappers give one shared instance per component, while unwrapped providers
 * and helper methods build afresh on every call. Builders handed out by the root create
 * subcomponents that reach back into the root's providers, so root instances are shared and
 * subcomponent instances belong to one subcomponent.
 */
package androidx.camera.camera2.pipe.config;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraManager;

import androidx.camera.camera2.pipe.compat.e3_2;
import androidx.camera.camera2.pipe.compat.f4_2;
import androidx.camera.camera2.pipe.compat.f5_2;
import androidx.camera.camera2.pipe.compat.g2_2;
import androidx.camera.camera2.pipe.compat.i4_2;
import androidx.camera.camera2.pipe.compat.l5_2;
import androidx.camera.camera2.pipe.compat.n2_2;
import androidx.camera.camera2.pipe.compat.q2_2;
import androidx.camera.camera2.pipe.compat.v2_2;
import androidx.camera.camera2.pipe.compat.v3_2;
import androidx.camera.camera2.pipe.compat.w1_2;
import androidx.camera.camera2.pipe.compat.x4_2;
import androidx.camera.camera2.pipe.compat.y3_2;
import androidx.camera.camera2.pipe.compat.z2_2;
import androidx.camera.camera2.pipe.core.b0_2;
import androidx.camera.camera2.pipe.j2_2;

import java.util.List;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SingleCheck;
import kotlinx.coroutines.p2_2;

/**
 * Dagger component wiring the CameraPipe bindings and its subcomponents.
 */
@DaggerGenerated
public final class p0_2 {
  /**
   * Never instantiated; the class only holds the static entry point and the nested types.
   */
  private p0_2() {}

  /**
   * Each call returns a new, empty builder; both modules must be set on it before its a() is
   * called.
   */
  public static b_2 a() {
    return new b_2();
  }

  /**
   * Collects the two modules the root component needs; the setters return this so calls can be
   * chained.
   */
  public static final class b_2 {
    private v_2 a;
    private x1_2 b;

    /**
     * Fails with IllegalStateException if either module was never set; otherwise every call
     * creates a separate root component with its own singletons.
     */
    public u_2 a() {
      Preconditions.checkBuilderRequirement(a, v_2.class);
      Preconditions.checkBuilderRequirement(b, x1_2.class);
      return new g_2(a, b);
    }

    /**
     * A null module is rejected here with a NullPointerException rather than at build time; a
     * second call replaces the earlier module.
     */
    public b_2 b(v_2 module) {
      a = Preconditions.checkNotNull(module);
      return this;
    }

    public b_2 c(x1_2 module) {
      b = Preconditions.checkNotNull(module);
      return this;
    }

    private b_2() {}
  }

  /**
   * Root component. Its provider fields are filled once by t() in the constructor, and factories
   * read them only when get() runs, so the assignment order in t() need not follow dependency
   * order.
   */
  private static final class g_2 implements u_2 {
    Provider<f4_2> A;
    Provider<p2_2> d;
    Provider<androidx.camera.camera2.pipe.internal.j_2> e;
    Provider<androidx.camera.camera2.pipe.core.f0_2> f;
    Provider<CameraManager> g;
    Provider<PackageManager> h;
    Provider<v2_2> i;
    Provider<androidx.camera.featurecombinationquery.e_2> j;
    Provider<n2_2> k;
    Provider<androidx.camera.camera2.pipe.core.r_2> l;
    Provider<b0_2> m;
    Provider<z2_2> n;
    Provider<androidx.camera.camera2.pipe.v2_2> o;
    Provider<e3_2> p;
    Provider<i4_2> q;
    Provider<androidx.camera.camera2.pipe.compat.y0_2> r;
    Provider<f5_2> s;
    Provider<q2_2> t;
    Provider<x4_2> u;
    Provider<androidx.camera.camera2.pipe.compat.c1_2> v;
    Provider<androidx.camera.camera2.pipe.h_2> w;
    Provider<androidx.camera.camera2.pipe.internal.c_2> x;
    Provider<androidx.camera.camera2.pipe.d0_2> y;
    Provider<androidx.camera.camera2.pipe.b1_2> z;
    /**
     * Self reference handed to every factory so it can reach sibling providers and the two
     * modules.
     */
    private final g_2 c = this;
    private final v_2 a;
    private final x1_2 b;

    g_2(v_2 configModule, x1_2 contextModule) {
      a = configModule;
      b = contextModule;
      t(configModule, contextModule);
    }

    /**
     * Ids 0 to 23 are each used exactly once here; an id without a case in a_2.get() would only
     * fail, with AssertionError, when that provider is first read.
     */
    private void t(v_2 configModule, x1_2 contextModule) {
      // DoubleCheck memoizes under a lock, so the first get() builds the instance and every later
      // get() from any thread returns that same object.
      d = DoubleCheck.provider(new a_2<>(c, 1));
      e = DoubleCheck.provider(new a_2<>(c, 0));
      f = DoubleCheck.provider(new a_2<>(c, 5));
      // SingleCheck memoizes without locking: concurrent first calls may each run the factory, but
      // one result is kept from then on.
      g = SingleCheck.provider(new a_2<>(c, 7));
      h = DoubleCheck.provider(new a_2<>(c, 8));
      i = DoubleCheck.provider(new a_2<>(c, 9));
      j = DoubleCheck.provider(new a_2<>(c, 10));
      k = DoubleCheck.provider(new a_2<>(c, 6));
      l = DoubleCheck.provider(new a_2<>(c, 12));
      m = DoubleCheck.provider(new a_2<>(c, 13));
      n = DoubleCheck.provider(new a_2<>(c, 11));
      o = DoubleCheck.provider(new a_2<>(c, 17));
      p = DoubleCheck.provider(new a_2<>(c, 16));
      q = SingleCheck.provider(new a_2<>(c, 18));
      r = DoubleCheck.provider(new a_2<>(c, 19));
      s = DoubleCheck.provider(new a_2<>(c, 15));
      t = DoubleCheck.provider(new a_2<>(c, 20));
      u = DoubleCheck.provider(new a_2<>(c, 14));
      // Left unwrapped, so every get() builds a new c1_2 (case 4), each with its own subcomponent
      // builder; case 3 receives this provider itself rather than one instance.
      v = new a_2<>(c, 4);
      w = DoubleCheck.provider(new a_2<>(c, 3));
      x = DoubleCheck.provider(new a_2<>(c, 2));
      y = DoubleCheck.provider(new a_2<>(c, 21));
      z = DoubleCheck.provider(new a_2<>(c, 22));
      A = DoubleCheck.provider(new a_2<>(c, 23));
    }

    /**
     * Accessors hand out memoized instances, so repeated calls on one root return the same
     * objects; x holds the internal c_2 binding, returned here under the g0_2 type.
     */
    @Override
    public androidx.camera.camera2.pipe.g0_2 a() {
      return x.get();
    }

    @Override
    public androidx.camera.camera2.pipe.b1_2 b() {
      return z.get();
    }

    /**
     * Unlike the accessors above, this returns a fresh subcomponent builder on every call, bound
     * to this root.
     */
    @Override
    public o_2.a_2 c() {
      return new e_2(c);
    }

    @Override
    public androidx.camera.camera2.pipe.d0_2 d() {
      return y.get();
    }

    @Override
    public s0_2.a_2 e() {
      return new h_2(c);
    }

    @Override
    public androidx.camera.camera2.pipe.h_2 f() {
      return w.get();
    }

    @Override
    public f4_2 g() {
      return A.get();
    }

    @Override
    public androidx.camera.camera2.pipe.internal.j_2 h() {
      return e.get();
    }

    @Override
    public androidx.camera.camera2.pipe.compat.w0_2 i() {
      return r.get();
    }

    /**
     * The helper methods from here down are not memoized: each call constructs a new object. l()
     * and m() pass the provider g itself, not its value, so the consumer decides when g is first
     * built.
     */
    androidx.camera.camera2.pipe.compat.f1_2 l() {
      return new androidx.camera.camera2.pipe.compat.f1_2(g, f.get(), d.get());
    }

    w1_2 m() {
      return new w1_2(g, f.get());
    }

    /**
     * Both w_2.c and x_2.c read the same module a; the x_2.c value is recomputed on every call,
     * not cached.
     */
    androidx.camera.camera2.pipe.w0_2.b_2 n() {
      v_2 module = a;
      return w_2.c(module, x_2.c(module));
    }

    androidx.camera.camera2.pipe.w0_2.c_2 o() {
      return i0_2.c(x_2.c(a));
    }

    /**
     * Recomputed on each call from the module, so each of the many p() uses in the factories goes
     * back through x_2.c and l0_2.c.
     */
    Context p() {
      return l0_2.c(x_2.c(a));
    }

    /**
     * m() and n() yield new objects per q() call, while the remaining arguments are the root's
     * shared instances.
     */
    v3_2 q() {
      return new v3_2(m(), n.get(), i.get(), p.get(), m.get(), n(), f.get());
    }

    androidx.camera.camera2.pipe.media.s_2 r() {
      return new androidx.camera.camera2.pipe.media.s_2(f.get(), x_2.c(a));
    }

    /**
     * Chains r(), so each call builds a new s_2 and hands it, with the module's x_2 value, to
     * d0_2.a.
     */
    androidx.camera.camera2.pipe.media.w_2 s() {
      return d0_2.a(r(), x_2.c(a));
    }

    /** Builds the binding selected by its index. */
    private static final class a_2<T> implements Provider<T> {
      /**
       * The root whose providers this factory reads, and the id choosing which binding get()
       * builds.
       */
      private final g_2 a;
      private final int b;

      a_2(g_2 component, int id) {
        a = component;
        b = id;
      }

      @Override
      public T get() {
        // Dependencies are fetched with get() while building, so one binding can recursively build
        // others: reading x (id 2) builds w (id 3), which needs f (id 5) and e (id 0), and e in
        // turn needs d (id 1).
        switch (b) {
          case 0:
            return (T) new androidx.camera.camera2.pipe.internal.j_2(a.d.get());
          case 1:
            return (T) j0_2.c();
          case 2:
            return (T) new androidx.camera.camera2.pipe.internal.c_2(a.w.get());
          // The unscoped provider v is passed as a provider, so the built object can create c1_2
          // instances whenever it needs them instead of receiving a single one.
          case 3:
            {
              androidx.camera.camera2.pipe.w0_2.e_2 config = x_2.c(a.a);
              g_2 component = a;
              return (T) e0_2.c(config, (qf.c_2) component.v, component.p(), a.f.get(), a.e.get());
            }
          // new c_2(a) gives each c1_2 its own builder for d_2 subcomponents, bound to this root.
          case 4:
            return (T) new androidx.camera.camera2.pipe.compat.c1_2(a.f.get(), a.k.get(), a.n.get(),
                a.u.get(), new c_2(a), a.p());
          case 5:
            return (T) y1_2.c(a.b, a.e.get(), a.d.get());
          // component and sameComponent both point at the root a; g and j are passed as providers,
          // so those bindings are not forced into existence when n2_2 is built.
          case 6:
            {
              g_2 component;
              g_2 sameComponent;
              return (T) new n2_2((component = a).g, component.f.get(), a.p(), a.h.get(), a.i.get(),
                  (sameComponent = a).j, sameComponent.e.get(), a.d.get());
            }
          case 7:
            return (T) h0_2.c(a.p());
          case 8:
            return (T) n0_2.c(a.p());
          case 9:
            return (T) new v2_2();
          case 10:
            return (T) g0_2.c(a.p());
          case 11:
            return (T) new z2_2(a.p(), a.f.get(), a.l.get(), a.o(), a.m.get());
          case 12:
            return (T) new androidx.camera.camera2.pipe.core.r_2(a.p());
          case 13:
            return (T) new b0_2();
          case 14:
            return (T) new x4_2(a.l.get(), a.s.get(), a.t.get(), a.i.get(), a.f.get());
          case 15:
            // Because s is memoized, the fresh v3_2 from q() and f1_2 from l() are created once
            // per root, on the first read of s.
            return (T) new f5_2(a.q(), a.i.get(), a.l(), a.m.get(), a.q.get(), a.r.get(), a.n(), a.f.get());
          case 16:
            return (T) new e3_2(a.n.get(), a.o.get());
          case 17:
            return (T) o0_2.c(y_2.c(a.a));
          case 18:
            return (T) m0_2.c(a.p());
          case 19:
            return (T) new androidx.camera.camera2.pipe.compat.y0_2(a.f.get(), a.e.get(), a.d.get());
          case 20:
            return (T) new q2_2(a.f.get(), a.p.get(), a.s.get());
          case 21:
            return (T) f0_2.c(a.p(), a.f.get(), a.w.get());
          case 22:
            return (T) k0_2.c();
          case 23:
            return (T) new f4_2();
          // Reached only by an id missing from the cases above; the id becomes the error's
          // message.
          default:
            throw new AssertionError(b);
        }
      }
    }
  }

  /**
   * Subcomponent built by c_2 from the root and its own required module. Its memoized providers
   * give one instance per d_2, not per root, so two builds from one builder yield independent j1_2
   * objects that still share root instances.
   */
  private static final class d_2 implements androidx.camera.camera2.pipe.config.a_2 {
    Provider<kotlinx.coroutines.s0_2> d;
    Provider<androidx.camera.camera2.pipe.internal.l_2> e;
    Provider<androidx.camera.camera2.pipe.compat.s_2> f;
    Provider<androidx.camera.camera2.pipe.compat.q_2> g;
    Provider<androidx.camera.camera2.pipe.compat.u_2> h;
    Provider<androidx.camera.camera2.pipe.compat.x_2> i;
    Provider<androidx.camera.camera2.pipe.compat.l_2> j;
    Provider<y3_2> k;
    Provider<androidx.camera.camera2.pipe.compat.j1_2> l;
    private final d_2 c = this;
    private final g_2 b;
    private final androidx.camera.camera2.pipe.config.b_2 a;

    d_2(g_2 component, androidx.camera.camera2.pipe.config.b_2 module) {
      b = component;
      a = module;
      c(module);
    }

    /**
     * Ids 0 to 8 are each used once. f through j stay unwrapped because case 3 receives them as
     * providers and can create any number of their objects.
     */
    private void c(androidx.camera.camera2.pipe.config.b_2 module) {
      d = DoubleCheck.provider(new a_2<>(b, c, 1));
      e = DoubleCheck.provider(new a_2<>(b, c, 2));
      f = new a_2<>(b, c, 4);
      g = new a_2<>(b, c, 5);
      h = new a_2<>(b, c, 6);
      i = new a_2<>(b, c, 7);
      j = new a_2<>(b, c, 8);
      k = DoubleCheck.provider(new a_2<>(b, c, 3));
      l = DoubleCheck.provider(new a_2<>(b, c, 0));
    }

    /**
     * Reading l builds j1_2 (case 0), which first pulls d, e, k and, through d(), a fresh l5_2.
     */
    @Override
    public androidx.camera.camera2.pipe.e0_2 a() {
      return l.get();
    }

    /**
     * Not memoized: each call builds a new l5_2 from the module's d_2 and h_2 values plus shared
     * root instances.
     */
    l5_2 d() {
      return new l5_2(b.f.get(), androidx.camera.camera2.pipe.config.d_2.c(a),
          androidx.camera.camera2.pipe.config.h_2.c(a), b.p.get(), b.o.get());
    }

    /** Builds the binding selected by its index. */
    private static final class a_2<T> implements Provider<T> {
      private final g_2 a;
      private final d_2 b;
      private final int c;

      a_2(g_2 component, d_2 subcomponent, int id) {
        a = component;
        b = subcomponent;
        c = id;
      }

      @Override
      public T get() {
        switch (c) {
          case 0:
            // Mixes this subcomponent's instances with root ones such as u, z, p, m and A, so the
            // root-scoped objects are shared by every d_2 of the same root.
            return (T) new androidx.camera.camera2.pipe.compat.j1_2(b.d.get(), a.f.get(), a.o.get(),
                androidx.camera.camera2.pipe.config.d_2.c(b.a),
                androidx.camera.camera2.pipe.config.f_2.c(b.a),
                androidx.camera.camera2.pipe.config.i_2.c(b.a), b.e.get(), b.k.get(), b.d(), a.u.get(),
                a.z.get(), a.p.get(), a.m.get(), androidx.camera.camera2.pipe.config.e_2.c(b.a),
                androidx.camera.camera2.pipe.config.g_2.c(b.a),
                androidx.camera.camera2.pipe.config.h_2.c(b.a), a.A.get());
          // Both inputs come from the root, so each d_2 gets its own result built from the same
          // shared root instances.
          case 1:
            return (T) l_2.c(a.f.get(), a.d.get());
          case 2:
            {
              g_2 component = a;
              return (T) k_2.c(component.g, component.f.get(), androidx.camera.camera2.pipe.config.d_2.c(b.a),
                  a.d.get());
            }
          case 3:
            {
              d_2 subcomponent = b;
              return (T) g2_2.c(subcomponent.f, subcomponent.g, subcomponent.h, subcomponent.i, subcomponent.j,
                  androidx.camera.camera2.pipe.config.d_2.c(subcomponent.a));
            }
          case 4:
            return (T) new androidx.camera.camera2.pipe.compat.s_2(a.f.get(),
                androidx.camera.camera2.pipe.config.h_2.c(b.a),
                androidx.camera.camera2.pipe.config.d_2.c(b.a));
          case 5:
            return (T) new androidx.camera.camera2.pipe.compat.q_2(androidx.camera.camera2.pipe.config.h_2.c(b.a),
                a.f.get());
          case 6:
            return (T) new androidx.camera.camera2.pipe.compat.u_2(a.f.get(),
                androidx.camera.camera2.pipe.config.h_2.c(b.a),
                androidx.camera.camera2.pipe.config.d_2.c(b.a));
          case 7:
            return (T) new androidx.camera.camera2.pipe.compat.x_2(a.f.get(),
                androidx.camera.camera2.pipe.config.d_2.c(b.a),
                androidx.camera.camera2.pipe.config.h_2.c(b.a));
          case 8:
            return (T) new androidx.camera.camera2.pipe.compat.l_2(a.f.get(),
                androidx.camera.camera2.pipe.config.d_2.c(b.a),
                androidx.camera.camera2.pipe.config.h_2.c(b.a), a.n.get(), a.o.get());
          default:
            throw new AssertionError(c);
        }
      }
    }
  }

  /**
   * Subcomponent built by h_2 around its module. Its three providers are memoized per i_2 and form
   * a chain: f (id 0) needs e (id 1) and d (id 2), and e needs d.
   */
  private static final class i_2 implements s0_2 {
    Provider<kotlinx.coroutines.s0_2> d;
    Provider<androidx.camera.camera2.pipe.framegraph.b_2> e;
    Provider<androidx.camera.camera2.pipe.framegraph.d_2> f;
    private final i_2 c = this;
    private final g_2 b;
    private final t0_2 a;

    i_2(g_2 component, t0_2 module) {
      b = component;
      a = module;
      c(module);
    }

    private void c(t0_2 module) {
      d = DoubleCheck.provider(new i_2.a_2<>(b, c, 2));
      e = DoubleCheck.provider(new i_2.a_2<>(b, c, 1));
      f = DoubleCheck.provider(new i_2.a_2<>(b, c, 0));
    }

    @Override
    public androidx.camera.camera2.pipe.o1_2 a() {
      return f.get();
    }

    /** Builds the binding selected by its index. */
    private static final class a_2<T> implements Provider<T> {
      private final g_2 a;
      private final i_2 b;
      private final int c;

      a_2(g_2 component, i_2 subcomponent, int id) {
        a = component;
        b = subcomponent;
        c = id;
      }

      @Override
      public T get() {
        // Nested checks act as a switch over ids 0, 1 and 2; any other id fails with
        // AssertionError.
        int id = c;
        if (id != 0) {
          if (id != 1) {
            if (id != 2) {
              throw new AssertionError(c);
            }
            // Only d draws on root instances, the root's f and d.
            return (T) d1_2.c(a.f.get(), a.d.get());
          }
          return (T) new androidx.camera.camera2.pipe.framegraph.b_2(v0_2.c(b.a), b.d.get());
        }
        return (T) new androidx.camera.camera2.pipe.framegraph.d_2(v0_2.c(b.a), y0_2.c(b.a), b.e.get(),
            b.d.get(), w0_2.c(b.a));
      }
    }
  }

  /**
   * Subcomponent built by e_2 around its module, with eighteen providers, ids 0 to 17, each
   * memoized per f_2; three of them are placeholders because their bindings depend on each other
   * in a cycle.
   */
  private static final class f_2 implements o_2 {
    Provider<androidx.camera.camera2.pipe.e_2> d;
    Provider<androidx.camera.camera2.pipe.t0_2> e;
    Provider<androidx.camera.camera2.pipe.graph.a0_2> f;
    Provider<androidx.camera.camera2.pipe.graph.r_2> g;
    Provider<androidx.camera.camera2.pipe.graph.i0_2> h;
    Provider<androidx.camera.camera2.pipe.e0_2> i;
    Provider<androidx.camera.camera2.pipe.graph.k0_2> j;
    Provider<androidx.camera.camera2.pipe.internal.m_2> k;
    Provider<androidx.camera.camera2.pipe.core.a0_2> l;
    Provider<androidx.camera.camera2.pipe.internal.q_2> m;
    Provider<List<j2_2.a_2>> n;
    Provider<androidx.camera.camera2.pipe.internal.u_2> o;
    Provider<kotlinx.coroutines.s0_2> p;
    Provider<androidx.camera.camera2.pipe.internal.f_2> q;
    Provider<androidx.camera.camera2.pipe.internal.h_2> r;
    Provider<androidx.camera.camera2.pipe.graph.v_2> s;
    Provider<androidx.camera.camera2.pipe.graph.k_2> t;
    Provider<androidx.camera.camera2.pipe.graph.a_2> u;
    private final f_2 c = this;
    private final g_2 b;
    private final p_2 a;

    f_2(g_2 component, p_2 module) {
      b = component;
      a = module;
      h(module);
    }

    /**
     * g (id 3) needs n (id 5), which needs m (id 6), which needs h (id 7); h takes i (id 8) only
     * as a provider, while i needs g and h as instances. Because h holds i as a provider, h can be
     * built before i exists, which breaks the cycle.
     */
    private void h(p_2 module) {
      d = DoubleCheck.provider(new f_2.a_2<>(b, c, 2));
      e = DoubleCheck.provider(new f_2.a_2<>(b, c, 1));
      f = DoubleCheck.provider(new f_2.a_2<>(b, c, 4));
      // Placeholders are created first so that code capturing these fields, such as cases 7 and 9
      // passing b.i, holds an object that later forwards to the real provider; a get() on one
      // before its setDelegate call fails.
      g = new DelegateFactory<>();
      h = new DelegateFactory<>();
      i = new DelegateFactory<>();
      j = DoubleCheck.provider(new f_2.a_2<>(b, c, 9));
      // Each placeholder receives its memoized factory exactly once, and setting it again would
      // throw; i, h and g are all filled before the constructor returns, so later reads succeed.
      DelegateFactory.setDelegate(i, DoubleCheck.provider(new f_2.a_2<>(b, c, 8)));
      DelegateFactory.setDelegate(h, DoubleCheck.provider(new f_2.a_2<>(b, c, 7)));
      k = DoubleCheck.provider(new f_2.a_2<>(b, c, 10));
      l = DoubleCheck.provider(new f_2.a_2<>(b, c, 11));
      m = DoubleCheck.provider(new f_2.a_2<>(b, c, 6));
      n = DoubleCheck.provider(new f_2.a_2<>(b, c, 5));
      DelegateFactory.setDelegate(g, DoubleCheck.provider(new f_2.a_2<>(b, c, 3)));
      o = DoubleCheck.provider(new f_2.a_2<>(b, c, 13));
      p = DoubleCheck.provider(new f_2.a_2<>(b, c, 14));
      q = DoubleCheck.provider(new f_2.a_2<>(b, c, 12));
      r = DoubleCheck.provider(new f_2.a_2<>(b, c, 15));
      s = DoubleCheck.provider(new f_2.a_2<>(b, c, 17));
      t = DoubleCheck.provider(new f_2.a_2<>(b, c, 16));
      u = DoubleCheck.provider(new f_2.a_2<>(b, c, 0));
    }

    @Override
    public androidx.camera.camera2.pipe.graph.k_2 a() {
      return t.get();
    }

    @Override
    public androidx.camera.camera2.pipe.internal.q_2 b() {
      return m.get();
    }

    @Override
    public androidx.camera.camera2.pipe.graph.q_2 c() {
      return g.get();
    }

    /**
     * Reading d() builds u (id 0), which pulls most other bindings in this subcomponent plus the
     * root's r.
     */
    @Override
    public androidx.camera.camera2.pipe.k0_2 d() {
      return u.get();
    }

    @Override
    public androidx.camera.camera2.pipe.internal.u_2 e() {
      return o.get();
    }

    @Override
    public androidx.camera.camera2.pipe.internal.m_2 f() {
      return k.get();
    }

    /** Builds the binding selected by its index. */
    private static final class a_2<T> implements Provider<T> {
      private final g_2 a;
      private final f_2 b;
      private final int c;

      a_2(g_2 component, f_2 subcomponent, int id) {
        a = component;
        b = subcomponent;
        c = id;
      }

      @Override
      public T get() {
        switch (c) {
          case 0:
            return (T) new androidx.camera.camera2.pipe.graph.a_2(q_2.c(b.a), b.e.get(), b.g.get(),
                b.g.get(), b.h.get(), b.j.get(), b.i.get(), b.m.get(), b.k.get(), a.r.get(), r_2.c(b.a),
                b.q.get(), b.r.get(), b.o.get(), b.p.get(), b.t.get());
          case 1:
            return (T) i1_2.c(q_2.c(b.a), b.d.get());
          case 2:
            return (T) g1_2.c(a.w.get(), q_2.c(b.a), a.y.get());
          case 3:
            return (T) new androidx.camera.camera2.pipe.graph.r_2(a.f.get(), r_2.c(b.a), q_2.c(b.a),
                b.f.get(), b.n.get(), a.p.get());
          case 4:
            return (T) new androidx.camera.camera2.pipe.graph.a0_2();
          case 5:
            return (T) m1_2.c(q_2.c(b.a), b.f.get(), b.m.get());
          case 6:
            return (T) l1_2.c(b.h.get(), b.k.get(), b.e.get(), b.l.get());
          case 7:
            // Receives b.i as a provider, not its value, which lets h be built while i is still
            // unresolved in the cycle described in h().
            return (T) new androidx.camera.camera2.pipe.graph.i0_2(b.e.get(), q_2.c(b.a), a.s(), b.i);
          case 8:
            return (T) h1_2.c(r_2.c(b.a), q_2.c(b.a), b.d.get(), a.y.get(), b.g.get(), b.h.get(), b.j.get());
          case 9:
            // Also takes b.i as a provider; i's factory (case 8) reads j.get(), so j cannot take
            // i's value without looping.
            return (T) n1_2.c(b.h.get(), b.i, a.z.get());
          case 10:
            return (T) new androidx.camera.camera2.pipe.internal.m_2();
          case 11:
            return (T) o1_2.c();
          case 12:
            return (T) new androidx.camera.camera2.pipe.internal.f_2(b.o.get(), b.g.get(), b.p.get());
          case 13:
            return (T) new androidx.camera.camera2.pipe.internal.u_2();
          case 14:
            return (T) k1_2.c(a.f.get(), a.d.get());
          case 15:
            return (T) new androidx.camera.camera2.pipe.internal.h_2(b.o.get(), b.g.get(), b.p.get());
          case 16:
            return (T) new androidx.camera.camera2.pipe.graph.k_2(b.g.get(), b.e.get(), b.s.get(),
                b.f.get());
          case 17:
            return (T) new androidx.camera.camera2.pipe.graph.v_2();
          default:
            throw new AssertionError(c);
        }
      }
    }
  }

  /**
   * Builder for d_2: the module must be set through a() before build(), or build() fails with
   * IllegalStateException; each build() makes a new d_2 bound to the same root.
   */
  private static final class c_2 implements androidx.camera.camera2.pipe.config.a_2.a_3 {
    private androidx.camera.camera2.pipe.config.b_2 b;
    private final g_2 a;

    @Override
    public c_2 a(androidx.camera.camera2.pipe.config.b_2 module) {
      b = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public androidx.camera.camera2.pipe.config.a_2 build() {
      Preconditions.checkBuilderRequirement(b, androidx.camera.camera2.pipe.config.b_2.class);
      return new d_2(a, b);
    }

    private c_2(g_2 component) {
      a = component;
    }
  }

  /**
   * Same contract as c_2, producing i_2 subcomponents; the root's e() hands out a new one of these
   * per call.
   */
  private static final class h_2 implements s0_2.a_2 {
    private t0_2 b;
    private final g_2 a;

    @Override
    public h_2 a(t0_2 module) {
      b = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public s0_2 build() {
      Preconditions.checkBuilderRequirement(b, t0_2.class);
      return new i_2(a, b);
    }

    private h_2(g_2 component) {
      a = component;
    }
  }

  /**
   * Same contract again, producing f_2 subcomponents; the root's c() hands out a new one of these
   * per call.
   */
  private static final class e_2 implements o_2.a_2 {
    private p_2 b;
    private final g_2 a;

    @Override
    public e_2 a(p_2 module) {
      b = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public o_2 build() {
      Preconditions.checkBuilderRequirement(b, p_2.class);
      return new f_2(a, b);
    }

    private e_2(g_2 component) {
      a = component;
    }
  }
}
