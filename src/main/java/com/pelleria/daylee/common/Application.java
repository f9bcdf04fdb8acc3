/*
 * Application subclass whose final onCreate only runs DayleeApplication's startup.
 */
package com.pelleria.daylee.common;

import app.main.DayleeApplication;

public class Application extends DayleeApplication
{


    @Override
    public final void onCreate()
    {
        super.onCreate();
    }


}
