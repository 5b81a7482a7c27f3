/*
 * Runs the plugin end to end: each test feeds console commands to the stub Bukkit.main through
 * standard input and checks the lines the stub objects print to standard output. Events keeps
 * static state that survives from one run to the next, so that state is reset before each test.
 */
package fr.WelroTro.StaffMode;

import static org.junit.jupiter.api.Assertions.*;

import fr.WelroTro.ModeStaff.listeners.Events;
import java.io.*;
import java.nio.file.*;
import org.bukkit.Bukkit;
import org.junit.jupiter.api.*;

class ModeStaffTest {
	/**
	 * Bob joins without permission, then Alice with modestaff.staff; the stub places the n-th join
	 * at x = 10n, so Bob stands at x = 10.
	 */
	static final String STAFF = "join Bob\njoin Alice modestaff.staff\n";

	@BeforeEach
	void reset() throws Exception {
		// Sets both static flags back to false, since they keep their values between runs in one
		// JVM.
		for (String flag : new String[] {"hided", "showed"}) {
			var f = Events.class.getDeclaredField(flag);
			f.setAccessible(true);
			f.set(null, false);
		}
	}

	static String run(String input) throws Exception {
		var out = new ByteArrayOutputStream();
		var console = System.out;
		System.setIn(new ByteArrayInputStream(input.getBytes()));
		System.setOut(new PrintStream(out, true, "UTF-8"));
		// The finally block puts the console stream back even if main throws, so later output is
		// not captured.
		try { Bukkit.main(null); } finally { System.setOut(console); }
		return out.toString("UTF-8");
	}

	@Test
	void enable() throws Exception {
		Path config = Path.of("plugins/ModeStaff/config.yml");
		Files.deleteIfExists(config);
		assertTrue(run("").startsWith("[ModeStaff] Enabled") && Files.exists(config));
	}

	@Test
	void staffJoin() throws Exception {
		assertTrue(run("join Alice modestaff.staff").contains("Alice game mode CREATIVE\nAlice inventory emptied\nAlice slot 0: 1 BLAZE_ROD "
				+ "§6Teleport [§7Random player]\nAlice slot 1: 1 BOOK §6Inventory [§7Look into it]\nAlice slot 2: 1 MAGMA_CREAM §cBan"));
	}

	@Test
	void otherJoinAndQuit() throws Exception {
		assertEquals("[ModeStaff] Enabled\n[ModeStaff] Disabled\n", run("join Alice\njoin Bob"));
		assertTrue(run("join Carl\n" + STAFF + "quit Bob").contains("player]\nAlice sees Bob\nBob sees Alice\nBob list name \"Bob\""));
	}

	@Test
	void randomTeleport() throws Exception {
		// Bob, the only other player, was the first join, so the teleport target is x = 1 × 10 =
		// 10.0.
		assertTrue(run(STAFF + "right Alice").contains("x=10.0, y=64.0, z=0.0]\nAlice receives: §eTelporting you to §3Bob"));
	}

	@Test
	void toolsDoNothingOtherwise() throws Exception {
		assertTrue(run("join Alice modestaff.staff\nright Alice").endsWith("player]\n[ModeStaff] Disabled\n"));
		assertTrue(run(STAFF + "left Alice\nslot Alice 1\nright Alice\nslot Alice 5\nclick Alice Bob").contains("player]\n[ModeStaff] Disabled"));
	}

	@Test
	void inventoryLook() throws Exception {
		assertTrue(run(STAFF + "slot Alice 1\nclick Alice Bob").contains("Alice opens the inventory of Bob"));
	}

	@Test
	void ban() throws Exception {
		// (?s) lets .* cross the line breaks between the ban, kick and broadcast lines.
		assertTrue(run(STAFF + "slot Alice 2\nclick Alice Bob").matches("(?s).*Bob banned: true\nBob kicked: §cBanned by §eAlice\n.*Broadcast: §eBob §cwas banned by §eAlice\n.*"));
	}

	@Test
	void disable() throws Exception {
		assertTrue(run(STAFF + "right Alice\nstop").endsWith("Disabled\nAlice sees Bob\nBob sees Alice\n"));
		assertTrue(Events.players.isEmpty());
	}
}
