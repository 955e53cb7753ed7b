/*
 * Holds an empty init hook, so calling it registers no recipes.
 */
package pririro.compactvoidminers.init;

public class ModRecipes {

    public static void init() {

    }

}
