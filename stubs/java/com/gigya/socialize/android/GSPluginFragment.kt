// Stand-in for the older sign-in SDK's plugin screen (com.gigya.socialize.android, not served).
package com.gigya.socialize.android

import androidx.fragment.app.Fragment

class GSPluginFragment : Fragment()
