package stubs.gameserver;

import java.lang.reflect.Field;

/** For tests: reads, and sets up, what the stand-in game server keeps for a player. */
public final class ServerPeek {

	static Player player(GameServer s, long id) throws ReflectiveOperationException {
		Field f = GameServer.class.getDeclaredField("st");
		f.setAccessible(true);
		return ((GameServer.State) f.get(s)).players.get(id);
	}

	/** A field of player id, or the player when field is null; null when the server keeps no such player. */
	public static Object field(GameServer s, long id, String field) throws ReflectiveOperationException {
		synchronized (s) {
			Player p = player(s, id);
			return p == null || field == null ? p : Player.class.getDeclaredField(field).get(p);
		}
	}

	/** The int field (gold, ruby, bullet, best, ...) of player id; "items.i" and "armLv.c.w" index arrays. */
	public static int get(GameServer s, long id, String field) throws ReflectiveOperationException {
		synchronized (s) {
			Player p = player(s, id);
			String[] f = field.split("\\.");
			if (f[0].equals("items"))
				return p.items[Integer.parseInt(f[1])];
			if (f.length == 3)
				return ((int[][]) Player.class.getDeclaredField(f[0]).get(p))[Integer.parseInt(f[1])][Integer.parseInt(f[2])];
			if (f.length == 2)
				return ((int[]) Player.class.getDeclaredField(f[0]).get(p))[Integer.parseInt(f[1])];
			return Player.class.getDeclaredField(field).getInt(p);
		}
	}

	public static void set(GameServer s, long id, String field, int value) throws ReflectiveOperationException {
		synchronized (s) {
			Player.class.getDeclaredField(field).setInt(player(s, id), value);
		}
	}
}
