/*
 * Tracks whether the app is visible through ON_START and ON_STOP lifecycle callbacks, keeps the
 * answer in a static flag, and asks ScoreManager to refresh its score on both transitions.
 */
package com.pelleria.daylee.common;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.sync.ScoreManager;

public class AppLifecycleObserver implements LifecycleObserver
{

	public static AppLifecycleObserver instance;
	/**
	 * Stays false until the first ON_START callback arrives.
	 */
	public static boolean inForeground=false;


	public AppLifecycleObserver()
	{
	}

	public static AppLifecycleObserver getInstance()
	{
		if(instance==null)
		{
			instance=new AppLifecycleObserver();
		}
		return instance;
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onAppToBackground()
	{
		inForeground=false;
		ScoreManager.getInstance().refreshScore(null);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onAppToForeground()
	{
		inForeground=true;
		ScoreManager.getInstance().refreshScore(null);
	}


}
