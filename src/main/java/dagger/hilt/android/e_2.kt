package dagger.hilt.android

import android.app.Activity
import android.content.Context
import android.view.View
import androidx.fragment.app.Fragment
import appcontext.AppContexts

/**
 * Provides static methods to retrieve and access Hilt entry points.
 */
object e_2 {

  /**
   * Returns the entry point instance of type [entryPoint] given the [context].
   *
   * @param context A context that will be used to retrieve the instance of [entryPoint].
   * @param entryPoint The annotated Dagger interface defining the binding methods.
   */
  @JvmStatic
  public fun <T : Any> d(context: Context, entryPoint: Class<T>): T =
    dagger.hilt.c_2.a(AppContexts.getApplication(context.applicationContext), entryPoint)

  /**
   * Returns the entry point instance of type [entryPoint] given the [activity].
   *
   * @param activity A context that will be used to retrieve the instance of [entryPoint].
   * @param entryPoint The annotated Dagger interface defining the binding methods.
   */
  @JvmStatic
  public fun <T : Any> b(activity: Activity, entryPoint: Class<T>): T =
    dagger.hilt.c_2.a(activity, entryPoint)

  /**
   * Returns the entry point instance of type [entryPoint] given the [fragment].
   *
   * @param fragment A context that will be used to retrieve the instance of [entryPoint].
   * @param entryPoint The annotated Dagger interface defining the binding methods.
   */
  @JvmStatic
  public fun <T : Any> f(fragment: Fragment, entryPoint: Class<T>): T =
    dagger.hilt.c_2.a(fragment, entryPoint)

  /**
   * Returns the entry point instance of type [entryPoint] given the [view].
   *
   * @param view A context that will be used to retrieve the instance of [entryPoint].
   * @param entryPoint The annotated Dagger interface defining the binding methods.
   */
  @JvmStatic
  public fun <T : Any> h(view: View, entryPoint: Class<T>): T =
    dagger.hilt.c_2.a(view, entryPoint)

  /**
   * Returns the entry point instance of type [T] given the [Context].
   *
   * @param context A context that will be used to retrieve the instance of [T].
   */
  public inline fun <reified T : Any> c(context: Context): T =
    d(context, T::class.java)

  /**
   * Returns the entry point instance of type [T] given the [Activity].
   *
   * @param activity A context that will be used to retrieve the instance of [T].
   */
  public inline fun <reified T : Any> a(activity: Activity): T =
    b(activity, T::class.java)

  /**
   * Returns the entry point instance of type [T] given the [Fragment].
   *
   * @param fragment A context that will be used to retrieve the instance of [T].
   */
  public inline fun <reified T : Any> e(fragment: Fragment): T =
    f(fragment, T::class.java)

  /**
   * Returns the entry point instance of type [T] given the [View].
   *
   * @param view A context that will be used to retrieve the instance of [T].
   */
  public inline fun <reified T : Any> g(view: View): T =
    h(view, T::class.java)
}
