/*
 * Builds a fixed table of console entries once, when the class loads, and exposes it through the
 * static consoles list. Each GameRomBean gets four strings in the same order: a short label, a
 * numeric string, a file extension and an Android package name. Code that reads the list sees
 * entries in the order they are added here.
 */
package app.emulator;

import com.prirebex.gamebox.bean.GameRomBean;

import java.util.ArrayList;

public final class EmulatorRegistry {
    /**
     * Raw list of GameRomBean, filled once by the static initializer in the order below.
     */
    public static ArrayList consoles;

    static {
        ArrayList<GameRomBean> arrayList = new ArrayList<>();
        // The field is assigned before any add, so the later calls go through consoles and fill
        // this same list.
        consoles = arrayList;
        arrayList.clear();
        consoles.add(new GameRomBean("GBA", "26", ".gba", "com.example.gba"));
        consoles.add(new GameRomBean("GBC", "39", "gbc", "com.example.gbc"));
        // Extensions and package names are not unique across entries, so a lookup by one of them
        // alone can match several rows. For example, .bin is used by PS and MD, .iso by PSP and
        // NGC, and com.example.dolphinemu by NGC and WII.
        consoles.add(new GameRomBean("PS", "23", ".bin", "com.example.duckstation"));
        consoles.add(new GameRomBean("PSP", "2", ".iso", "com.example.psp"));
        consoles.add(new GameRomBean("PS2", "34", ".chd", "xyz.aethersx2.android"));
        consoles.add(new GameRomBean("FC", "33", ".nes", "com.example.nes"));
        consoles.add(new GameRomBean("SFC", "30", ".sfc", "com.example.snes"));
        consoles.add(new GameRomBean("NGC", "32", ".iso", "com.example.dolphinemu"));
        consoles.add(new GameRomBean("3DS", "36", ".cci", "org.citra.emu"));
        consoles.add(new GameRomBean("WSC", "40", ".ws", "com.example.wsc"));
        consoles.add(new GameRomBean("NDS", "41", ".nds", "com.example.nds"));
        consoles.add(new GameRomBean("MD", "42", ".bin", "com.example.md"));
        consoles.add(new GameRomBean("N64", "43", ".z64", "com.example.n64"));
        consoles.add(new GameRomBean("WII", "35", ".wad", "com.example.dolphinemu"));
        consoles.add(new GameRomBean("DC", "31", ".cdi", "com.example.flycast"));
        // The .zip extension is shared by three entries (this one, NGP and PC), so a match by
        // extension returns whichever comes first in this order.
        consoles.add(new GameRomBean("街机", "37", ".zip", "com.example.mameForArcade"));
        consoles.add(new GameRomBean("PCE", "44", ".pce", "com.example.pce"));
        consoles.add(new GameRomBean("PSV", "45", ".azip", "org.vita3k.emulator"));
        consoles.add(new GameRomBean("NGP", "46", ".zip", "com.example.ngp"));
        consoles.add(new GameRomBean("SMS", "47", ".sms", "com.example.md"));
        consoles.add(new GameRomBean("PC", "48", ".zip", "com.ludashi.aibench"));
    }
}
