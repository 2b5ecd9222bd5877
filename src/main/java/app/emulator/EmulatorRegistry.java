package app.emulator;

import java.util.ArrayList;

public final class EmulatorRegistry {
    /**
     * Raw list of Emulator, filled once by the static initializer in the order below.
     */
    public static ArrayList consoles;

    static {
        ArrayList<Emulator> arrayList = new ArrayList<>();
        consoles = arrayList;
        arrayList.clear();
        // Keys repeat: ".iso", ".bin" and ".zip" each appear more than once, as do the dolphinemu
        // and md packages, so neither extension nor package identifies one entry.
        consoles.add(new Emulator("GBA", "26", ".gba", "com.example.gba"));
        consoles.add(new Emulator("GBC", "39", "gbc", "com.example.gbc"));
        consoles.add(new Emulator("PS", "23", ".bin", "com.example.duckstation"));
        consoles.add(new Emulator("PSP", "2", ".iso", "com.example.psp"));
        consoles.add(new Emulator("PS2", "34", ".chd", "xyz.aethersx2.android"));
        consoles.add(new Emulator("FC", "33", ".nes", "com.example.nes"));
        consoles.add(new Emulator("SFC", "30", ".sfc", "com.example.snes"));
        consoles.add(new Emulator("NGC", "32", ".iso", "com.example.dolphinemu"));
        consoles.add(new Emulator("3DS", "36", ".cci", "org.citra.emu"));
        consoles.add(new Emulator("WSC", "40", ".ws", "com.example.wsc"));
        consoles.add(new Emulator("NDS", "41", ".nds", "com.example.nds"));
        consoles.add(new Emulator("MD", "42", ".bin", "com.example.md"));
        consoles.add(new Emulator("N64", "43", ".z64", "com.example.n64"));
        consoles.add(new Emulator("WII", "35", ".wad", "com.example.dolphinemu"));
        consoles.add(new Emulator("DC", "31", ".cdi", "com.example.flycast"));
        consoles.add(new Emulator("街机", "37", ".zip", "com.example.mameForArcade"));
        consoles.add(new Emulator("PCE", "44", ".pce", "com.example.pce"));
        consoles.add(new Emulator("PSV", "45", ".azip", "org.vita3k.emulator"));
        consoles.add(new Emulator("NGP", "46", ".zip", "com.example.ngp"));
        consoles.add(new Emulator("SMS", "47", ".sms", "com.example.md"));
        consoles.add(new Emulator("PC", "48", ".zip", "com.ludashi.aibench"));
    }
}
