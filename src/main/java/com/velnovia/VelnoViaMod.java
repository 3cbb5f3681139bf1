/*
 * Registers one StructureChunkScanner and one BlockProtectionHandler instance on the Forge event
 * bus when the mod is constructed, so both start receiving game events.
 */
package com.velnovia;

import com.velnovia.event.BlockProtectionHandler;
import com.velnovia.event.StructureChunkScanner;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.Mod;

@Mod("velnovia")
public class VelnoViaMod {

    public static final String MODID = "velnovia";

    public VelnoViaMod() {
        MinecraftForge.EVENT_BUS.register(new StructureChunkScanner());
        MinecraftForge.EVENT_BUS.register(new BlockProtectionHandler());
    }
}
