/*
 * Holds, as annotation data on an empty class, three lists of class references: aggregated
 * dependencies, component-definition dependencies and a single root dependency. Nothing here runs;
 * the class has no fields or methods and its only content is the he.a_2 annotation, so changing
 * these inputs means editing the arrays below.
 */
package com.welnefen.commerce.core;

import app.di.entrypoints.a1_2;
import app.di.entrypoints.a2_2;
import app.di.entrypoints.b1_2;
import app.di.entrypoints.b2_2;
import app.di.entrypoints.b_2;
import app.di.entrypoints.c1_2;
import app.di.entrypoints.c2_2;
import app.di.entrypoints.c_2;
import app.di.entrypoints.d1_2;
import app.di.entrypoints.d2_2;
import app.di.entrypoints.d_2;
import app.di.entrypoints.e0_2;
import app.di.entrypoints.e1_2;
import app.di.entrypoints.e2_2;
import app.di.entrypoints.e_2;
import app.di.entrypoints.f0_2;
import app.di.entrypoints.f1_2;
import app.di.entrypoints.f2_2;
import app.di.entrypoints.f_2;
import app.di.entrypoints.g0_2;
import app.di.entrypoints.g1_2;
import app.di.entrypoints.g2_2;
import app.di.entrypoints.g_2;
import app.di.entrypoints.h0_2;
import app.di.entrypoints.h1_2;
import app.di.entrypoints.h2_2;
import app.di.entrypoints.h_2;
import app.di.entrypoints.i0_2;
import app.di.entrypoints.i1_2;
import app.di.entrypoints.i2_2;
import app.di.entrypoints.i_2;
import app.di.entrypoints.j0_2;
import app.di.entrypoints.j1_2;
import app.di.entrypoints.j2_2;
import app.di.entrypoints.j_2;
import app.di.entrypoints.k0_2;
import app.di.entrypoints.k1_2;
import app.di.entrypoints.k2_2;
import app.di.entrypoints.l0_2;
import app.di.entrypoints.l1_2;
import app.di.entrypoints.l2_2;
import app.di.entrypoints.m0_2;
import app.di.entrypoints.m1_2;
import app.di.entrypoints.m2_2;
import app.di.entrypoints.n0_2;
import app.di.entrypoints.n1_2;
import app.di.entrypoints.n2_2;
import app.di.entrypoints.n_2;
import app.di.entrypoints.o0_2;
import app.di.entrypoints.o1_2;
import app.di.entrypoints.o_2;
import app.di.entrypoints.p0_2;
import app.di.entrypoints.p1_2;
import app.di.entrypoints.p_2;
import app.di.entrypoints.q0_2;
import app.di.entrypoints.q1_2;
import app.di.entrypoints.q_2;
import app.di.entrypoints.r0_2;
import app.di.entrypoints.r1_2;
import app.di.entrypoints.r_2;
import app.di.entrypoints.s0_2;
import app.di.entrypoints.s1_2;
import app.di.entrypoints.s_2;
import app.di.entrypoints.t0_2;
import app.di.entrypoints.t1_2;
import app.di.entrypoints.t_2;
import app.di.entrypoints.u0_2;
import app.di.entrypoints.u1_2;
import app.di.entrypoints.v0_2;
import app.di.entrypoints.v1_2;
import app.di.entrypoints.w0_2;
import app.di.entrypoints.w1_2;
import app.di.entrypoints.x0_2;
import app.di.entrypoints.x1_2;
import app.di.entrypoints.y0_2;
import app.di.entrypoints.y1_2;
import app.di.entrypoints.z0_2;
import app.di.entrypoints.z1_2;

/**
 * Three attributes split the listing: aggregatedDeps, then defineComponentDeps with fifteen oe
 * entries from a_2 to o_2, then rootDeps with the single fe.a_2. Prefixed entries come from the
 * named package, such as we; unprefixed ones resolve to the app.di.entrypoints imports above,
 * because single-type imports win over same-package classes. Each entry is a class literal, so
 * every listed type must exist at compile time or this file fails to build. The simple name a_2
 * occurs under four packages here, so those entries must stay qualified to avoid an import clash.
 */
@he.a_2(
        aggregatedDeps = {
                we.a_2.class, b_2.class, c_2.class, d_2.class, e_2.class, f_2.class, g_2.class, h_2.class,
                i_2.class, j_2.class, we.k_2.class, we.l_2.class, we.m_2.class, n_2.class, o_2.class, p_2.class,
                q_2.class, r_2.class, s_2.class, t_2.class, we.u_2.class, we.v_2.class, we.w_2.class, we.x_2.class,
                we.y_2.class, we.z_2.class, we.a0_2.class, we.b0_2.class, we.c0_2.class, we.d0_2.class, e0_2.class,
                f0_2.class, g0_2.class, h0_2.class, i0_2.class, j0_2.class, k0_2.class, l0_2.class, m0_2.class,
                n0_2.class, o0_2.class, p0_2.class, q0_2.class, r0_2.class, s0_2.class, t0_2.class, u0_2.class,
                v0_2.class, w0_2.class, x0_2.class, y0_2.class, z0_2.class, a1_2.class, b1_2.class, c1_2.class,
                d1_2.class, e1_2.class, f1_2.class, g1_2.class, h1_2.class, i1_2.class, j1_2.class, k1_2.class,
                l1_2.class, m1_2.class, n1_2.class, o1_2.class, p1_2.class, q1_2.class, r1_2.class, s1_2.class,
                t1_2.class, u1_2.class, v1_2.class, w1_2.class, x1_2.class, y1_2.class, z1_2.class, a2_2.class,
                b2_2.class, c2_2.class, d2_2.class, e2_2.class, f2_2.class, g2_2.class, h2_2.class, i2_2.class,
                j2_2.class, k2_2.class, l2_2.class, m2_2.class, n2_2.class
        },
        defineComponentDeps = {
                oe.a_2.class, oe.b_2.class, oe.c_2.class, oe.d_2.class, oe.e_2.class, oe.f_2.class, oe.g_2.class,
                oe.h_2.class, oe.i_2.class, oe.j_2.class, oe.k_2.class, oe.l_2.class, oe.m_2.class, oe.n_2.class,
                oe.o_2.class
        },
        rootDeps = fe.a_2.class
)
public final class ApplicationComponentTreeDeps {
}
