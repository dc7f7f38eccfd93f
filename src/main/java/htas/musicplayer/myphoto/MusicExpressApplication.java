package htas.musicplayer.myphoto;

import android.app.Application;

/**
 * onCreate runs once per process before any other component starts. Slow work here delays every
 * launch.
 */
public class MusicExpressApplication extends Application
{
	@Override
	public void onCreate()
	{
		super.onCreate();
	}
	
}
