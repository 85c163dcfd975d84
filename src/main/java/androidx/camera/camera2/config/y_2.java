/*
 * Wires a camera object graph as a Dagger component at three levels. The root component is built
 * from a b_2 module, the subcomponent l_2 is built from that root with an m_2 module and a core
 * dependency, and a nested z_2 subcomponent is built from both with a d0_2 module. Each level
 * holds Provider fields whose get() switches on an integer id to build one binding, taking its
 * dependencies from the provider fields of the same or an enclosing level. The graph is reached
 * only through y_2.a(), then c_2.b(), then the f_2 builder that binding 1 hands to i3_2.
 */
package androidx.camera.camera2.config;

import android.hardware.camera2.params.StreamConfigurationMap;

import androidx.camera.camera2.adapter.l1_2;
import androidx.camera.camera2.compat.workaround.m0_2;
import androidx.camera.camera2.compat.workaround.r0_2;
import androidx.camera.camera2.compat.workaround.v0_2;
import androidx.camera.camera2.impl.a3_2;
import androidx.camera.camera2.impl.b1_2;
import androidx.camera.camera2.impl.c0_2;
import androidx.camera.camera2.impl.d2_2;
import androidx.camera.camera2.impl.d3_2;
import androidx.camera.camera2.impl.e1_2;
import androidx.camera.camera2.impl.f1_2;
import androidx.camera.camera2.impl.g2_2;
import androidx.camera.camera2.impl.i3_2;
import androidx.camera.camera2.impl.l2_2;
import androidx.camera.camera2.impl.l3_2;
import androidx.camera.camera2.impl.m1_2;
import androidx.camera.camera2.impl.n2_2;
import androidx.camera.camera2.impl.o2_2;
import androidx.camera.camera2.impl.q1_2;
import androidx.camera.camera2.impl.q3_2;
import androidx.camera.camera2.impl.r3_2;
import androidx.camera.camera2.impl.s2_2;
import androidx.camera.camera2.impl.t1_2;
import androidx.camera.camera2.impl.v3_2;
import androidx.camera.camera2.impl.y0_2;
import androidx.camera.camera2.pipe.t0_2;
import androidx.camera.camera2.pipe.w0_2;
import androidx.camera.core.impl.e2_2;
import androidx.camera.core.impl.y3_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.DelegateFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.SetBuilder;

import java.util.Set;

/**
 * Holds no state; the private constructor leaves a() as the only way in.
 */
@DaggerGenerated
public final class y_2 {
  private y_2() {
  }

  /**
   * Returns a fresh builder on each call, so graphs built from separate builders share nothing.
   */
  public static androidx.camera.camera2.config.a_2.a_3 a() {
    return new b_2();
  }

  private static final class b_2 implements androidx.camera.camera2.config.a_2.a_3 {
    private androidx.camera.camera2.config.b_2 a;

    /**
     * Stores the module and returns the same builder so calls can chain; checkNotNull rejects a
     * null module here rather than later in build().
     */
    @Override
    public b_2 a(androidx.camera.camera2.config.b_2 module) {
      a = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws IllegalStateException if a() was never called, so c_2 always receives a non-null
     * module.
     */
    @Override
    public androidx.camera.camera2.config.a_2 build() {
      Preconditions.checkBuilderRequirement(a, androidx.camera.camera2.config.b_2.class);
      return new c_2(a);
    }
  }

  /**
   * Root component: it keeps only the module and derives every value from it on demand.
   */
  private static final class c_2 implements androidx.camera.camera2.config.a_2 {
    private final c_2 b = this;

    private final androidx.camera.camera2.config.b_2 a;

    c_2(androidx.camera.camera2.config.b_2 module) {
      a = module;
    }

    /**
     * Nothing is stored here, so each call repeats the e_2.c and k_2.c work; e_2.m() and binding
     * 29 both call it.
     */
    @Override
    public androidx.camera.camera2.pipe.g0_2 a() {
      return k_2.c(androidx.camera.camera2.config.e_2.c(a));
    }

    /**
     * Each call returns a new d_2 bound to this component, so several l_2 subcomponents can come
     * from one root.
     */
    @Override
    public l_2.a_2 b() {
      return new d_2(b);
    }

    @Override
    public w0_2 c() {
      return androidx.camera.camera2.config.e_2.c(a);
    }

    /**
     * Helper for binding 1 of e_2; it gives i_2.c the module both directly and through h_2.c.
     */
    e1_2 e() {
      androidx.camera.camera2.config.b_2 module = a;
      return i_2.c(module, h_2.c(module));
    }
  }

  private static final class e_2 implements l_2 {
    Provider<androidx.camera.camera2.adapter.r_2> A;

    Provider<androidx.camera.camera2.adapter.f_2> B;

    Provider<androidx.camera.camera2.impl.v_2> C;

    Provider<String> D;

    Provider<e2_2> E;

    Provider<androidx.camera.camera2.internal.k_2> F;

    Provider<androidx.camera.camera2.adapter.p_2> G;

    Provider<androidx.camera.camera2.impl.y_2> H;

    Provider<i3_2> I;

    Provider<androidx.camera.camera2.adapter.d_2> J;

    Provider<t0_2> e;

    Provider<c0_2> f;

    Provider<l1_2> g;

    Provider<StreamConfigurationMap> h;

    Provider<androidx.camera.camera2.compat.workaround.e0_2> i;

    Provider<androidx.camera.camera2.compat.y_2> j;

    Provider<androidx.camera.camera2.compat.quirk.d_2> k;

    Provider<q3_2> l;

    Provider<d2_2> m;

    Provider<y0_2> n;

    Provider<t1_2> o;

    Provider<androidx.camera.camera2.compat.v_2> p;

    Provider<f1_2> q;

    Provider<l2_2> r;

    Provider<m1_2> s;

    Provider<q1_2> t;

    Provider<g2_2> u;

    Provider<r3_2> v;

    Provider<v3_2> w;

    Provider<androidx.camera.camera2.compat.i_2> x;

    Provider<androidx.camera.camera2.interop.a_2> y;

    Provider<androidx.camera.camera2.adapter.v_2> z;

    /**
     * Self-reference handed to every a_2 so that get() can reach provider fields assigned later in
     * f() and g().
     */
    private final e_2 d = this;

    private final c_2 c;

    private final m_2 a;

    private final androidx.camera.core.internal.n_2 b;

    e_2(c_2 component, m_2 module, androidx.camera.core.internal.n_2 coreDependency) {
      c = component;
      a = module;
      b = coreDependency;
      // f() must run before g() because g() completes the placeholder A that f() creates; a_2
      // reads fields only inside get(), so the other assignments just need to be set before the
      // first get().
      f(module, coreDependency);
      g(module, coreDependency);
    }

    private void f(m_2 module, androidx.camera.core.internal.n_2 coreDependency) {
      e = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 4));
      f = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 3));
      g = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 2));
      h = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 9));
      i = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 10));
      j = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 8));
      k = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 7));
      l = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 11));
      m = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 6));
      n = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 12));
      o = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 5));
      p = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 14));
      q = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 13));
      r = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 16));
      s = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 15));
      t = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 17));
      u = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 18));
      v = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 19));
      w = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 20));
      x = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 22));
      y = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 21));
      z = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 23));
      // Placeholder that breaks the dependency cycle; its delegate is set at the end of g().
      A = new DelegateFactory<>();
      B = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 25));
      C = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 26));
    }

    private void g(m_2 module, androidx.camera.core.internal.n_2 coreDependency) {
      D = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 28));
      E = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 27));
      F = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 29));
      G = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 24));
      H = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 30));
      I = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 1));
      J = dagger.internal.g_2.d(new e_2.a_2<>(c, d, 31));
      // Only from here is A usable: binding 0 needs I, and binding 1 (for I) takes A itself as a
      // provider, so A.get() before this line would fail inside DelegateFactory.
      DelegateFactory.setDelegate(A, dagger.internal.g_2.d(new e_2.a_2<>(c, d, 0)));
    }

    /**
     * Resolves through the delegate set at the end of g(), which has always run once the
     * constructor returns.
     */
    @Override
    public androidx.camera.core.impl.o0_2 a() {
      return A.get();
    }

    /**
     * Like e(), h(), k() and l(), this builds a new workaround object from the quirk value in k on
     * every call instead of holding a provider.
     */
    androidx.camera.camera2.compat.workaround.a_2 d() {
      return androidx.camera.camera2.compat.workaround.c_2.c(k.get());
    }

    androidx.camera.camera2.compat.workaround.r_2 e() {
      return androidx.camera.camera2.compat.workaround.t_2.c(k.get());
    }

    androidx.camera.camera2.compat.workaround.v_2 h() {
      return androidx.camera.camera2.compat.workaround.w_2.c(k.get());
    }

    /**
     * Binding 1 passes this set to i3_2; the raw set from j() is returned under its element type.
     */
    Set<o2_2> i() {
      return j();
    }

    /**
     * Builds a new set on each call from nine providers; because it is a Set, equal elements
     * collapse, so its size can be below nine.
     */
    Set j() {
      SetBuilder builder = SetBuilder.newSetBuilder(9);
      builder.add(q.get());
      builder.add(s.get());
      builder.add(t.get());
      builder.add(m.get());
      builder.add(u.get());
      builder.add(r.get());
      builder.add(o.get());
      builder.add(v.get());
      builder.add(w.get());
      return builder.build();
    }

    androidx.camera.camera2.compat.workaround.l0_2 k() {
      return m0_2.c(k.get());
    }

    androidx.camera.camera2.compat.workaround.o0_2 l() {
      return androidx.camera.camera2.compat.workaround.q0_2.c(k.get());
    }

    /**
     * Combines the quirks in k, a fresh g0_2 from the root and the k_2 from F; binding 6 of g_2
     * calls it.
     */
    r0_2 m() {
      return v0_2.c(k.get(), c.a(), F.get());
    }

    androidx.camera.camera2.compat.d0_2 n() {
      return androidx.camera.camera2.compat.e0_2.c(f.get());
    }

    /**
     * One class serves every binding: the id picks which constructor runs, and the component and
     * subcomponent give access to the root module and to sibling providers.
     */
    private static final class a_2<T> implements Provider<T> {
      private final c_2 a;

      private final e_2 b;

      private final int c;

      a_2(c_2 component, e_2 subcomponent, int id) {
        a = component;
        b = subcomponent;
        c = id;
      }

      // Creates the binding selected by the index given at construction.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (c) {
          case 0:
          // Reads I, G, J, l and z when it runs; it is reached only through the delegate of A.
          return (T) new androidx.camera.camera2.adapter.r_2(n_2.c(b.a), b.I.get(), b.G.get(), b.J.get(), b.l.get(), b.z.get());

          case 1:
          // Passes A, l and G as providers rather than values, so i3_2 can be built while the r_2
          // behind A is still being created; the f_2 made here is a z_2 builder already bound to
          // this root and subcomponent.
          return (T) new i3_2(androidx.camera.camera2.config.e_2.c(a.a), androidx.camera.camera2.config.d_2.c(a.a), new f_2(a, b), b.g.get(), b.o.get(), b.i(), b.y.get(), b.z.get(), (qf.c_2) b.A, b.l, (qf.c_2) b.G, b.E.get(), b.f.get(), androidx.camera.camera2.config.g_2.c(a.a), b.H.get(), h_2.c(a.a), a.e());

          case 2:
          return (T) w_2.c(b.f.get());

          case 3:
          return (T) new c0_2(n_2.c(b.a), b.e.get());

          case 4:
          return (T) o_2.a.c(androidx.camera.camera2.config.e_2.c(a.a), n_2.c(b.a));

          case 5:
          return (T) new t1_2(b.e.get(), b.m.get(), b.l.get(), b.n.get());

          case 6:
          return (T) new d2_2(b.f.get(), b.d(), b.l.get());

          case 7:
          return (T) new androidx.camera.camera2.compat.quirk.d_2(b.e.get(), b.j.get());

          case 8:
          return (T) new androidx.camera.camera2.compat.y_2(b.h.get(), b.i.get());

          case 9:
          // Example of chaining: field h has id 9, so h.get() takes the t0_2 from e (id 4, derived
          // from the root module and m_2) and gives it to o_2.a.f.
          return (T) o_2.a.f(b.e.get());

          case 10:
          return (T) new androidx.camera.camera2.compat.workaround.e0_2(b.e.get(), b.h.get());

          case 11:
          return (T) v_2.c(n_2.c(b.a), androidx.camera.camera2.config.f_2.c(a.a));

          case 12:
          return (T) new y0_2();

          case 13:
          return (T) new f1_2(b.p.get());

          case 14:
          return (T) new androidx.camera.camera2.compat.v_2(b.f.get(), b.l.get(), b.n.get());

          case 15:
          return (T) new m1_2(b.f.get(), b.m.get(), b.l.get(), b.r.get(), b.l());

          case 16:
          return (T) new l2_2(b.f.get(), b.m.get(), b.l.get());

          case 17:
          return (T) new q1_2(b.f.get(), b.h(), b.m.get(), b.l.get(), b.n());

          case 18:
          return (T) new g2_2(b.s.get(), b.l.get());

          case 19:
          return (T) new r3_2();

          case 20:
          return (T) new v3_2(b.n());

          case 21:
          return (T) p_2.c(b.x.get(), b.l.get(), b.n.get());

          case 22:
          return (T) new androidx.camera.camera2.compat.i_2();

          case 23:
          return (T) new androidx.camera.camera2.adapter.v_2();

          case 24:
          // Hands the core dependency b.b straight to the adapter instead of going through a
          // provider.
          return (T) new androidx.camera.camera2.adapter.p_2(b.f.get(), n_2.c(b.a), b.z.get(), b.B.get(), b.C.get(), b.t.get(), b.k.get(), b.E.get(), b.j.get(), b.F.get(), b.b);

          case 25:
          return (T) new androidx.camera.camera2.adapter.f_2(b.w.get(), b.q.get(), b.r.get(), b.o.get());

          case 26:
          return (T) new androidx.camera.camera2.impl.v_2();

          case 27:
          return (T) t_2.c(b.D.get(), b.k.get());

          case 28:
          return (T) q_2.c(n_2.c(b.a));

          case 29:
          return (T) new androidx.camera.camera2.internal.k_2(a.a());

          case 30:
          return (T) new androidx.camera.camera2.impl.y_2(b.C.get(), b.n.get(), n_2.c(b.a), b.k.get(), b.g.get(), b.k(), b.e.get(), androidx.camera.camera2.config.g_2.c(a.a), androidx.camera.camera2.config.c_2.c(a.a));

          case 31:
          return (T) new androidx.camera.camera2.adapter.d_2(b.f.get(), b.q.get(), b.s.get(), b.t.get(), b.u.get(), b.r.get(), b.o.get(), b.w.get(), b.g.get(), b.y.get(), b.I.get(), b.l.get(), b.v.get());

          // An id outside 0 to 31 means a field was given a number with no case; the
          // AssertionError carries that id.
          default: throw new AssertionError(c);
        }
      }
    }
  }

  /**
   * Nested subcomponent built by f_2; its a_2 reads from this level, from e_2 and from the root.
   */
  private static final class g_2 implements z_2 {
    Provider<p0_2> e;

    Provider<y3_2> f;

    Provider<androidx.camera.camera2.adapter.z_2> g;

    Provider<d3_2> h;

    Provider<androidx.camera.camera2.impl.k0_2> i;

    Provider<androidx.camera.camera2.compat.workaround.h_2> j;

    Provider<androidx.camera.camera2.impl.f0_2> k;

    Provider<androidx.camera.camera2.adapter.f1_2> l;

    Provider<l3_2> m;

    Provider<a3_2> n;

    Provider<b1_2> o;

    Provider<s2_2> p;

    private final g_2 d = this;

    private final c_2 b;

    private final e_2 c;

    private final d0_2 a;

    g_2(c_2 component, e_2 subcomponent, d0_2 module) {
      b = component;
      c = subcomponent;
      a = module;
      d(module);
    }

    /**
     * As in e_2, fields are read only on get(), so each one only has to be set before first use; p
     * (id 0) depends on e, f, o, m, l and k.
     */
    private void d(d0_2 module) {
      e = dagger.internal.g_2.d(new g_2.a_2<>(b, c, d, 1));
      f = dagger.internal.g_2.d(new g_2.a_2<>(b, c, d, 2));
      g = dagger.internal.g_2.d(new g_2.a_2<>(b, c, d, 7));
      h = dagger.internal.g_2.d(new g_2.a_2<>(b, c, d, 8));
      i = dagger.internal.g_2.d(new g_2.a_2<>(b, c, d, 6));
      j = dagger.internal.g_2.d(new g_2.a_2<>(b, c, d, 9));
      k = dagger.internal.g_2.d(new g_2.a_2<>(b, c, d, 5));
      l = dagger.internal.g_2.d(new g_2.a_2<>(b, c, d, 11));
      m = dagger.internal.g_2.d(new g_2.a_2<>(b, c, d, 10));
      n = dagger.internal.g_2.d(new g_2.a_2<>(b, c, d, 4));
      o = dagger.internal.g_2.d(new g_2.a_2<>(b, c, d, 3));
      p = dagger.internal.g_2.d(new g_2.a_2<>(b, c, d, 0));
    }

    @Override
    public p0_2 a() {
      return e.get();
    }

    /**
     * Exposes the s2_2 from binding 0 under its n2_2 interface.
     */
    @Override
    public n2_2 b() {
      return p.get();
    }

    private static final class a_2<T> implements Provider<T> {
      private final c_2 a;

      private final e_2 b;

      private final g_2 c;

      private final int d;

      a_2(c_2 component, e_2 subcomponent, g_2 serviceComponent, int id) {
        a = component;
        b = subcomponent;
        c = serviceComponent;
        d = id;
      }

      // Creates the binding selected by the index given at construction.
      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (d) {
          case 0:
          // m, l and k are passed as providers, not values, so s2_2 resolves them only when it
          // asks for them.
          return (T) new s2_2(c.e.get(), b.l.get(), c.f.get(), c.o.get(), c.m, c.l, c.k);

          case 1:
          return (T) g0_2.c(c.a, b.z.get());

          case 2:
          // Bindings 2 and 11 come straight from the d0_2 module rather than from a constructor.
          return (T) c.a.l();

          case 3:
          // n is passed unresolved, and binding 4 in turn passes k and h unresolved.
          return (T) new b1_2(c.n, b.l.get());

          case 4:
          return (T) new a3_2(c.k, c.h, c.e.get(), c.m, b.l.get(), androidx.camera.camera2.config.g_2.c(a.a));

          case 5:
          return (T) i0_2.c(c.i, c.j);

          case 6:
          return (T) new androidx.camera.camera2.impl.k0_2(c.g.get(), b.s.get(), b.r.get(), b.v.get(), b.l.get(), b.n.get(), b.m(), b.f.get(), c.h, c.e.get());

          case 7:
          return (T) new androidx.camera.camera2.adapter.z_2(b.f.get(), c.e.get(), b.g.get(), b.l.get(), b.k());

          case 8:
          return (T) new d3_2(c.e.get(), b.k());

          case 9:
          return (T) new androidx.camera.camera2.compat.workaround.h_2(b.f.get(), c.i, b.l.get(), b.r.get());

          case 10:
          return (T) new l3_2(b.l.get(), androidx.camera.camera2.config.e_2.c(a.a), b.e(), c.l.get());

          case 11:
          return (T) e0_2.c(c.a);

          // d() assigns only ids 0 to 11, so any other id ends here.
          default: throw new AssertionError(d);
        }
      }
    }
  }

  /**
   * Builder for z_2, created only by binding 1 of e_2 with the root and subcomponent already
   * fixed; only the d0_2 module is left to the caller.
   */
  private static final class f_2 implements z_2.a_2 {
    private d0_2 c;

    private final c_2 a;

    private final e_2 b;

    @Override
    public f_2 a(d0_2 module) {
      c = Preconditions.checkNotNull(module);
      return this;
    }

    /**
     * Throws if a(d0_2) was not called; each build() makes a new g_2 with its own providers.
     */
    @Override
    public z_2 build() {
      Preconditions.checkBuilderRequirement(c, d0_2.class);
      return new g_2(a, b, c);
    }

    private f_2(c_2 component, e_2 subcomponent) {
      a = component;
      b = subcomponent;
    }
  }

  /**
   * Builder for l_2 obtained from c_2.b(); both the m_2 module and the core dependency must be
   * set.
   */
  private static final class d_2 implements l_2.a_2 {
    private m_2 b;

    private androidx.camera.core.internal.n_2 c;

    private final c_2 a;

    /**
     * Checks m_2 before the core dependency, so when both are missing the error names m_2.
     */
    @Override
    public l_2 build() {
      Preconditions.checkBuilderRequirement(b, m_2.class);
      Preconditions.checkBuilderRequirement(c, androidx.camera.core.internal.n_2.class);
      return new e_2(a, b, c);
    }

    @Override
    public d_2 a(m_2 module) {
      b = Preconditions.checkNotNull(module);
      return this;
    }

    @Override
    public d_2 b(androidx.camera.core.internal.n_2 coreDependency) {
      c = Preconditions.checkNotNull(coreDependency);
      return this;
    }

    private d_2(c_2 component) {
      a = component;
    }
  }
}
