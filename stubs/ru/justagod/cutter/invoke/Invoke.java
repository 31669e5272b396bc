// Stand-in for Cutter's Invoke: code that runs only on the client side.
package ru.justagod.cutter.invoke;

import cpw.mods.fml.common.FMLCommonHandler;
import cpw.mods.fml.relauncher.Side;

public class Invoke {
    public static void client(Runnable code) {
        if (FMLCommonHandler.instance().getSide() == Side.CLIENT) code.run();
    }
}
