/*
 * Extends AppController and overrides onCreate only to call the inherited version.
 */
package htas.musicplayer.myphoto;

import htas.musicplayer.myphoto.MitUtils.AdsGridServiceUtils.AppController;

public class MusicExpressApplication extends AppController
{
	@Override
	public void onCreate()
	{
		super.onCreate();
	}
	
}
