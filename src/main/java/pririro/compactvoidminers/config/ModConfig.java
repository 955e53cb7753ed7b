/*
 * Loads the mod's settings from a Forge Configuration file into public static fields that other
 * code reads. registerConfig builds the file path from the event's configuration directory, stores
 * it on CompactVoidMiners.config and calls init. init loads the file, reads each entry with a
 * default for when it is absent, then saves. The field initialisers match those defaults, so the
 * fields hold usable values even before init runs.
 */
package pririro.compactvoidminers.config;

import java.io.File;

import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

import pririro.compactvoidminers.CompactVoidMiners;

public class ModConfig {

    /**
     * Holds the Configuration opened by init; null until init has run.
     */
    public static Configuration config;

    public static String[] oreDictionaryPartialBlacklist = new String[] { "fusedquartz", "fusedglass" };
    public static String[] oreDictionaryExactBlacklist = new String[] { };
    public static String[] fluidPartialBlacklist = new String[] { };
    public static String[] fluidExactBlacklist = new String[] { };
    /**
     * Set by init to a value within 0 to 2.
     */
    public static int ChunkloaderRadius = 2;

    public static void init(File file) {
        config = new Configuration(file);
        config.load();

        String category;
        String name;
        String[] default_value;
        int default_int;
        int low;
        int high;
        String comment;


        category = "Chunkloader";
        config.addCustomCategoryComment(category, "Chunkloader Config Section");
        name = "Chunkloader radius";
        default_int = 2;
        low = 0;
        high = 2;
        comment = "Chunkloader radius 0 - 2";
        // getInt clamps the stored value to low..high, so a file value of 5 is read as 2 and -1 as
        // 0.
        ChunkloaderRadius = config.getInt(name, category, default_int, low, high, comment);


        category = "Void Miner";
        config.addCustomCategoryComment(category, "Void Miner Config Section");
        // The same entry name is reused under "Void Pump"; the two entries stay separate because
        // they are in different categories.
        name = "Partial Blacklist";
        default_value = new String[] { "fusedquartz", "fusedglass" };
        comment = "Void Miner Partial OreDictionary Blacklist (case insensitive)";
        // The returned array replaces the field's default array rather than being merged into it.
        oreDictionaryPartialBlacklist = config.getStringList(name, category, default_value, comment);
        name = "Exact Blacklist";
        default_value = new String[] { };
        comment = "Void Miner Exact OreDictionary Blacklist (case sensitive)";
        oreDictionaryExactBlacklist = config.getStringList(name, category, default_value, comment);

        category = "Void Pump";
        config.addCustomCategoryComment(category, "Void Pump Config Section");
        name = "Partial Blacklist";
        default_value = new String[] { };
        comment = "Void Pump Partial Fluid Blacklist (prefix fluid. not required) (case insensitive)";
        fluidPartialBlacklist = config.getStringList(name, category, default_value, comment);
        name = "Exact Blacklist";
        default_value = new String[] { };
        comment = "Void Pump Exact Fluid Blacklist (prefix fluid. not required) (case sensitive)";
        fluidExactBlacklist = config.getStringList(name, category, default_value, comment);

        // Saving writes any defaults and comments that were filled in back to the file.
        config.save();
    }

    public static void registerConfig(FMLPreInitializationEvent e) {
        // The file path is kept on CompactVoidMiners.config before init runs.
        CompactVoidMiners.config = new File(e.getModConfigurationDirectory(), "compactvoidminers.cfg");
        ModConfig.init(CompactVoidMiners.config);
    }


}
