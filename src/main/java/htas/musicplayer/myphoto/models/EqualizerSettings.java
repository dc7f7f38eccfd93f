/*
 * Mutable settings record for an equalizer: per-band values, a preset number, low and high
 * indices, and an on/off flag.
 */
package htas.musicplayer.myphoto.models;

public class EqualizerSettings
{
    int[] bands;
    int preset;
    short lowIndex;
    short highIndex;
    /**
     * Public, and also reachable through getEnabled and setEnabled.
     */
    public boolean enabled;
    
    public EqualizerSettings()
    {
        // Five band values, each starting at 0.
        bands = new int[5];
        // Both indices start at -1, and preset keeps the int default 0.
        lowIndex = -1;
        highIndex = -1;
        enabled = true;
    }
    
    public boolean getEnabled()
    {
        return enabled;
    }
    
    public void setEnabled(boolean enabled)
    {
        this.enabled = enabled;
    }

    /**
     * Returns the live array, so edits to its elements change these settings.
     */
    public int[] getBands()
    {
        return bands;
    }


    public void setBands(int[] bands)
    {
        this.bands = bands;
    }


    public int getPreset()
    {
        return preset;
    }


    public void setPreset(int preset)
    {
        this.preset = preset;
    }


    public short getLowIndex()
    {
        return lowIndex;
    }


    public void setLowIndex(short lowIndex)
    {
        this.lowIndex = lowIndex;
    }


    public short getHighIndex()
    {
        return highIndex;
    }


    public void setHighIndex(short highIndex)
    {
        this.highIndex = highIndex;
    }
}
