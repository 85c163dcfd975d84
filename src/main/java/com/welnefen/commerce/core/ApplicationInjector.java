package com.welnefen.commerce.core;

import dagger.hilt.InstallIn;

@be.a_2(topLevelClass = WelnefenApplication.class)
@InstallIn(ce.a_2.class)
@de.e_2
public interface ApplicationInjector {
     /**
      * Called at most once per application, from injectIfNecessary in HiltBaseApplication.
      */
     void injectApplication(WelnefenApplication _application);
}
