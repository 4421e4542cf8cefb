// Stand-in for the game's agent and game servers: answers the agent request (10 -> 100) with this server's
// game address, and every game-server request (10000-10078 -> id + 10000) from its own per-player state,
// framed as kakao.mingcode.NetSocket frames them (32-byte big-endian header, then the body).
package stubs.gameserver;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OutputStream;
import java.io.Serializable;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.function.ToIntFunction;

public final class GameServer {
	static final int VALID_PACKET = 0xA0CDDC0A;
	static final String HOST = "127.0.0.1";
	/** App treats a notice MajorVer above 106 as a forced update; enemysp.gameserver.version announces a newer one. */
	static final int NOTICE_VER = Integer.getInteger("enemysp.gameserver.version", 106);
	/** Minutes after a send of ammo before the same friend can be sent ammo again (App's drawMain counts them down). */
	static final int BULLET_COOLDOWN_MIN = 180;
	static final int GEN_BULLET_SEC = 600;
	/**
	 * NetWorkCtrl sets Neting only after sending, so an answer that comes back at once would be missed; the delay
	 * also outlasts a short pause of the sending thread.
	 */
	static final int ANSWER_DELAY_MS = 50;
	static final int EVENT_ID = 1;
	static final long DAY = 86_400_000L;
	static final Charset MS949 = Charset.isSupported("MS949") ? Charset.forName("MS949") : StandardCharsets.UTF_8;
	/** Requests whose body does not start with the player's i64 id. */
	static final Set<Integer> NO_ID = Set.of(10, 10024, 10027, 10033, 10061, 10073);

	/** Everything kept, in one object so it can be written to the optional state file. */
	static final class State implements Serializable {
		private static final long serialVersionUID = 1L;
		final Map<Long, Player> players = new HashMap<>();
		final Map<String, Integer> guests = new HashMap<>();
		int nextGuest = 20_000_001, nextMail = 1, nextReq = 1;
		long nextChnId = 900_000_000_001L;
	}

	private final ServerSocket agent, game;
	private final File file;
	private final long started = System.currentTimeMillis();
	private final Random random = new Random();
	private State st = new State();
	private volatile boolean running = true;

	private GameServer(int agentPort, int gamePort) throws IOException {
		InetAddress lo = InetAddress.getByName(HOST);
		agent = new ServerSocket(agentPort, 50, lo);
		game = new ServerSocket(gamePort, 50, lo);
		String f = System.getProperty("enemysp.gameserver.file");
		file = f == null ? null : new File(f);
		if (file != null && file.isFile()) {
			try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
				st = (State) in.readObject();
			} catch (ClassNotFoundException e) {
				throw new IOException(e);
			}
		}
	}

	/** Starts both servers on 127.0.0.1; port 0 picks a free port. */
	public static GameServer start(int agentPort, int gamePort) throws IOException {
		GameServer s = new GameServer(agentPort, gamePort);
		s.acceptLoop(s.agent);
		s.acceptLoop(s.game);
		return s;
	}

	public int getAgentPort() {
		return agent.getLocalPort();
	}

	public int getGamePort() {
		return game.getLocalPort();
	}

	public void stop() {
		running = false;
		try {
			agent.close();
			game.close();
		} catch (IOException e) {
			// closing anyway
		}
	}

	/** Ports from args: agent (default 13010), game (default 13011). */
	public static void main(String[] args) throws IOException, InterruptedException {
		GameServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 13010,
				args.length > 1 ? Integer.parseInt(args[1]) : 13011);
		System.out.println("agent " + HOST + ":" + s.getAgentPort() + ", game " + HOST + ":" + s.getGamePort());
		Thread.currentThread().join(); // the connection threads are daemons
	}

	private void acceptLoop(ServerSocket ss) {
		Thread t = new Thread(() -> {
			while (running) {
				try {
					Socket c = ss.accept();
					Thread h = new Thread(() -> serve(c), "gameserver-conn");
					h.setDaemon(true);
					h.start();
				} catch (IOException e) {
					if (!running || ss.isClosed()) return;
				}
			}
		}, "gameserver-accept-" + ss.getLocalPort());
		t.setDaemon(true);
		t.start();
	}

	/** Reads frames until the client closes; each request gets one answer frame, written in one piece. */
	private void serve(Socket c) {
		try (c; DataInputStream in = new DataInputStream(new BufferedInputStream(c.getInputStream()))) {
			OutputStream out = c.getOutputStream();
			while (running) {
				int len = in.readInt();
				in.readInt(); // VALID_PACKET
				int id = in.readInt();
				in.readInt(); // spare
				in.readFully(new byte[16]); // SEED-encrypted phone number, opaque here
				byte[] body = new byte[len];
				in.readFully(body);
				byte[] answer = handle(id, body);
				Thread.sleep(ANSWER_DELAY_MS);
				ByteBuffer f = ByteBuffer.allocate(32 + answer.length);
				f.putInt(answer.length).putInt(VALID_PACKET).putInt(id == 10 ? 100 : id + 10000).putInt(0)
						.put(new byte[16]).put(answer);
				out.write(f.array());
				out.flush();
			}
		} catch (EOFException | InterruptedException e) {
			// client closed
		} catch (IOException e) {
			// connection dropped
		} catch (RuntimeException e) {
			e.printStackTrace(); // a request the rules do not cover: log it and drop the connection
		}
	}

	/** Request body reader; missing fields read as 0. */
	static final class In {
		final ByteBuffer b;

		In(byte[] body) {
			b = ByteBuffer.wrap(body);
		}

		int i() {
			return b.remaining() >= 4 ? b.getInt() : 0;
		}

		long l() {
			return b.remaining() >= 8 ? b.getLong() : 0;
		}

		byte[] rest() {
			byte[] r = new byte[b.remaining()];
			b.get(r);
			return r;
		}

		String s(int n) {
			byte[] r = new byte[Math.min(n, b.remaining())];
			b.get(r);
			return new String(r, StandardCharsets.UTF_8).trim();
		}
	}

	/** Answer body writer: big-endian ints and longs, zero-padded MS949 strings, dates as six ints. */
	static final class Out extends ByteArrayOutputStream {
		Out i(int... v) {
			for (int x : v) {
				write(x >>> 24);
				write(x >>> 16);
				write(x >>> 8);
				write(x);
			}
			return this;
		}

		Out l(long v) {
			return i((int) (v >>> 32), (int) v);
		}

		Out s(String v, int n) {
			byte[] b = Arrays.copyOf(v.getBytes(MS949), n);
			write(b, 0, n);
			return this;
		}

		Out date(long t) {
			LocalDateTime d = LocalDateTime.ofInstant(Instant.ofEpochMilli(t), ZoneId.systemDefault());
			return i(d.getYear(), d.getMonthValue(), d.getDayOfMonth(), d.getHour(), d.getMinute(), d.getSecond());
		}

		/** ruby .. arm clips: the 29 ints shared by 20002, 20016, 20028, 20040 and 20060. */
		Out user(Player p) {
			int c = p.curChar;
			i(p.ruby, p.gold, p.bullet, p.level, p.exp, c, p.hasChar[0], p.hasChar[1], p.hasChar[2], p.hasChar[3],
					p.defenseLv, p.boomLv, p.researchLv, p.items[Player.LIFE], p.items[Player.MEDIC],
					p.items[Player.STEAM], p.items[Player.HEAD], p.curArm[c], p.hasArm[0], p.hasArm[1], p.hasArm[2]);
			for (int k = 0; k < 4; k++) i(p.armLv[c][k]);
			for (int k = 0; k < 4; k++) i(p.armClip[c][k]);
			return this;
		}

		/** The 35 ints of 20002/20040/20060. */
		Out state(Player p) {
			return i(p.rubyRecv).user(p).i(p.cls, p.trophy[0], p.trophy[1], p.trophy[2], p.work);
		}

		Out consumables(Player p) {
			return i(p.items[Player.HEAD], p.items[Player.MEDIC], p.items[Player.LIFE], p.items[Player.STEAM]);
		}

		/** A world-ranking record: id, score, map, level, character, nick[32] (52 bytes). */
		Out world(Player p) {
			return p == null ? i(0, 0, 0, 0, 0, 0).s("", 32) : l(p.id).i(p.best, p.bestMap, p.level, p.curChar).s(p.nick, 32);
		}
	}

	private Player player(long id) {
		return st.players.computeIfAbsent(id, Player::new);
	}

	private List<Player> all() {
		List<Player> r = new ArrayList<>();
		for (Player p : new LinkedHashSet<>(st.players.values()))
			if (p.active) r.add(p);
		return r;
	}

	/** A friend's acceptBullet as p's ranking shows it: 10000 + minutes since p's send while the cooldown runs. */
	private static int bulletMark(Player p, Player q, long now) {
		Long sent = q == p ? null : p.bulletSent.get(q.id);
		long min = sent == null ? BULLET_COOLDOWN_MIN : (now - sent) / 60_000L;
		return min < BULLET_COOLDOWN_MIN ? 10000 + (int) min : q.acceptBullet;
	}

	/** The player and those of the buddies the server knows, best first by score (stable). */
	private List<Player> friends(Player p, ToIntFunction<Player> score) {
		Set<Player> s = new LinkedHashSet<>();
		s.add(p);
		for (long b : p.buddies) {
			Player o = st.players.get(b);
			if (o != null) s.add(o);
		}
		List<Player> r = new ArrayList<>(s);
		r.forEach(o -> o.toWeek(week()));
		r.sort(Comparator.comparingInt(score).reversed());
		return r;
	}

	private static int week() {
		return (int) Math.floorDiv(LocalDate.now().toEpochDay() + 3, 7); // weeks start on Monday
	}

	private static long today() {
		return LocalDate.now().toEpochDay();
	}

	private boolean eventOn(long now) {
		return now >= started - DAY && now <= started + 30 * DAY;
	}

	/** The ruby event window (20078); it ended before the server started, so ItemInfo offers the normal ruby counts. */
	private long rubyEventEnd() {
		return started - DAY;
	}

	synchronized byte[] handle(int id, byte[] body) {
		In in = new In(body);
		long uid = NO_ID.contains(id) ? 0 : in.l();
		Player p = null;
		// App uploads a fresh save after DeleteUser; that upload must not bring the player back.
		if (!NO_ID.contains(id) && id != 10040 && id != 10060 && (id != 10036 || st.players.containsKey(uid))) {
			p = player(uid);
			p.active = true;
		}
		Out o = new Out();
		answer(id, in, p, uid, o, System.currentTimeMillis());
		if (file != null) {
			try (ObjectOutputStream w = new ObjectOutputStream(new FileOutputStream(file))) {
				w.writeObject(st);
			} catch (IOException e) {
				// keep serving from memory
			}
		}
		return o.toByteArray();
	}

	private void answer(int id, In in, Player p, long uid, Out o, long now) {
		switch (id) {
		case 10: // agent: this server's game address
			o.s(HOST, 16).i(getGamePort(), 1).s("", 1024);
			break;
		case 10000: { // notice; miNotiMsgOn 1 turns on the free-coin button (the store stand-in serves the ad rewards)
			int w = week();
			o.i(NOTICE_VER, NOTICE_VER, eventOn(now) ? EVENT_ID : 0, 1).s("", 256).s("", 512).date(now)
					.i((w - 1) % 7 + 1, w % 7 + 1, (w - 1) % 10 + 1, w % 10 + 1);
			break;
		}
		case 10001: // RegistUser
		case 10077: // RegistUserUS
			p.googleId = in.s(512);
			if (id == 10077) p.phoneOs = in.i();
			o.i(1);
			break;
		case 10002: // GetUserState
			p.regen(now, GEN_BULLET_SEC);
			o.state(p);
			p.rubyRecv = 0;
			break;
		case 10003: { // SelectChar
			int c = in.i();
			boolean ok = c >= 0 && c < 7;
			if (ok) {
				p.curChar = c;
				if (c < 5) p.hasChar[c] = 1;
			}
			o.i(ok ? 1 : 0, p.curChar, p.level, p.curArm[p.curChar]);
			for (int k = 0; k < 4; k++) o.i(p.armLv[p.curChar][k]);
			for (int k = 0; k < 4; k++) o.i(p.armClip[p.curChar][k]);
			break;
		}
		case 10004: { // AddBuddy: friendship both ways
			for (int n = in.i(); n > 0; n--) {
				long b = in.l();
				if (b == p.id) continue;
				p.buddies.add(b);
				player(b).buddies.add(p.id);
			}
			o.i(1);
			break;
		}
		case 10005: { // InviteBuddy: a new invitee earns one bullet
			boolean fresh = p.invited.add(in.l());
			if (fresh) p.bullet++;
			o.i(fresh ? 1 : 0, p.bullet, p.ruby, p.items[Player.LIFE], p.items[Player.MEDIC], p.items[Player.STEAM],
					p.items[Player.HEAD], p.invited.size());
			break;
		}
		case 10006: // DelBuddy (no client builder): i64 buddy
			o.i(p.buddies.remove(in.l()) ? 1 : 0);
			break;
		case 10007: // BuddyList: the player first, as App adds its app friends (AddBuddy) only to a list that is not empty
			o.i(p.buddies.size() + 1).l(p.id);
			p.buddies.forEach(o::l);
			break;
		case 10008: // RankList: friends by best score
		case 10043: { // MissionRank: friends by mission score
			ToIntFunction<Player> sc = id == 10008 ? q -> q.best : q -> q.missionScore;
			List<Player> r = friends(p, sc);
			o.i(sc.applyAsInt(p), r.indexOf(p), r.size());
			for (Player q : r) o.l(q.id).i(sc.applyAsInt(q), bulletMark(p, q, now), q.level);
			break;
		}
		case 10009: // RegistScore
			p.best = Math.max(p.best, in.i());
			o.i(1);
			break;
		case 10010: { // SendBullet: one bullet into the friend's mailbox, unless the friend refuses gifts or was sent one lately
			Player f = player(in.l());
			boolean ok = f != p && bulletMark(p, f, now) == 1; // as the row shows it: 2 refuses, 10000 + m cools down
			if (ok) {
				f.mail.add(new Player.Mail(st.nextMail++, p.id, now, 13003, 1));
				p.bulletSent.put(f.id, now);
			}
			o.i(ok ? 1 : 0);
			break;
		}
		case 10011: // CheckBullet: last generation time and the mailbox
			p.regen(now, GEN_BULLET_SEC);
			o.i(p.mail.size()).date(p.genTime);
			for (Player.Mail m : p.mail) o.i(m.id).l(m.from).i((int) ((now - m.time) / 3_600_000L), m.code, m.count);
			break;
		case 10012: // RecvBullet (one mail)
		case 10066: { // NewRecvBullet (one 13003 mail)
			int mid = in.i();
			boolean ok = false;
			for (Iterator<Player.Mail> it = p.mail.iterator(); it.hasNext() && !ok; ) {
				Player.Mail m = it.next();
				if (m.id == mid) {
					take(p, m);
					it.remove();
					ok = true;
				}
			}
			if (id == 10066) o.i(p.bullet, p.gold);
			else o.i(ok ? 1 : 0, p.ruby, p.gold, p.bullet).consumables(p);
			break;
		}
		case 10013: { // RecvBulletAll
			int n = p.mail.size();
			p.mail.forEach(m -> take(p, m));
			p.mail.clear();
			o.i(n, p.ruby, p.gold, p.bullet).consumables(p);
			break;
		}
		case 10014: // UseBullet: the regeneration clock starts when the count drops below the maximum
			p.regen(now, GEN_BULLET_SEC);
			if (p.bullet > 0) {
				if (p.bullet == Player.BULLET_MAX) p.genTime = now;
				p.bullet--;
				o.i(1);
			} else {
				o.i(0);
			}
			break;
		case 10015: // GenBullet
			p.regen(now, GEN_BULLET_SEC);
			o.i(1, p.bullet);
			break;
		case 10016: { // BuyItem: the price is taken from the server's balance
			boolean ok = p.buy(in.i(), now);
			o.i(ok ? 1 : 0, 0).user(p);
			break;
		}
		case 10017: // CheckEvent
			o.i(eventOn(now) ? EVENT_ID : 0, EVENT_ID).s("Treasure box event", 128)
					.s("Open boxes to collect event items.", 1024).s("", 256).s("", 256)
					.date(started - DAY).date(started + 30 * DAY);
			break;
		case 10018: { // EnterEvent
			boolean ok = in.i() == EVENT_ID && eventOn(now);
			if (ok && !p.eventEntered) {
				p.eventEntered = true;
				p.eventBoxes++;
			}
			o.i(ok ? 1 : 0);
			break;
		}
		case 10019: // DoEvent: open a box for free (1), for gold (2) or for 3 rubies (3)
			doEvent(p, in.i(), in.i(), o, now);
			break;
		case 10020: // ResetEvent: 2 rubies give one more box
			if (p.payRuby(2)) {
				p.eventBoxes++;
				o.i(1, p.ruby);
			} else {
				o.i(0, p.ruby);
			}
			break;
		case 10021: // CheckUpdateInfo (no client builder)
			o.i(NOTICE_VER);
			break;
		case 10022: // UpdateGold: deltas, answered with the totals
			p.gold = Math.max(0, p.gold + in.i());
			p.exp = Math.max(0, p.exp + in.i());
			o.i(p.gold, p.exp);
			break;
		case 10023: { // BulletAccept: 1 accept, 2 refuse
			int a = in.i();
			if (a == 1 || a == 2) p.acceptBullet = a;
			o.i(a == 1 || a == 2 ? 1 : 0);
			break;
		}
		case 10024: // CheckTime
			o.l(now).date(now);
			break;
		case 10025: { // UseItem
			int k = in.i() - 12001;
			boolean ok = k >= 0 && k < 4 && p.items[k] > 0;
			if (ok) p.items[k]--;
			o.i(ok ? 1 : 0).consumables(p);
			break;
		}
		case 10026: // SelectArms
		case 10059: { // SelectSubArms
			int a = in.i();
			boolean ok = a >= 0 && a < 12;
			if (ok) (id == 10026 ? p.curArm : p.curArm2)[p.curChar] = a;
			o.i(ok ? 1 : 0);
			break;
		}
		case 10027: // CheckQuest: this week's ten quests
			o.i(1);
			for (int q = 0; q < 10; q++) o.i(week(), q + 1, quest(q)[0], quest(q)[1]);
			break;
		case 10028: { // GetQuestItem: each quest once a week
			int q = in.i();
			boolean ok = q >= 1 && q <= 10 && p.questsTaken.add(week() * 100 + q);
			if (ok) p.give(quest(q - 1)[0], quest(q - 1)[1]);
			o.i(ok ? 1 : 0, 0).user(p);
			break;
		}
		case 10029: { // LevelUp: a new level refills the bullets
			int lv = in.i();
			boolean ok = lv > p.level;
			if (ok) {
				p.level = lv;
				p.exp = 0;
				p.bullet = Math.max(p.bullet, Player.BULLET_MAX);
				p.genTime = now;
			}
			o.i(ok ? 1 : 0, p.bullet);
			break;
		}
		case 10030: { // ResearchComplete: the next lab level once its time has run
			int lv = in.i(), minutes = in.i();
			boolean ok = lv == p.researchLv + 1 && (p.labStart == 0 || now - p.labStart >= (minutes - 1) * 60_000L);
			if (ok) {
				p.researchLv = lv;
				p.labStart = 0;
			}
			o.i(ok ? 1 : 0);
			break;
		}
		case 10031: // DelUser
			st.players.values().removeIf(q -> q == p);
			o.i(1);
			break;
		case 10032: { // PrevRankList: last week's friends, and the player's place among everyone
			List<Player> r = friends(p, q -> q.lastWeekScore);
			o.i(p.lastWeekScore, r.indexOf(p), r.size());
			for (Player q : r) o.l(q.id).i(q.lastWeekScore, q.acceptBullet, q.level);
			List<Player> w = all();
			w.forEach(q -> q.toWeek(week()));
			w.removeIf(q -> q.lastWeekScore <= 0);
			w.sort(Comparator.comparingInt((Player q) -> q.lastWeekScore).reversed());
			o.i(p.lastWeekScore > 0 ? w.indexOf(p) + 1 : -1, Math.max(1, w.size()));
			break;
		}
		case 10033: // ItemInfo: the eight ruby packs
			for (int k = 0; k < 8; k++)
				o.i(4001 + k, RUBY_PRICE[k], (now <= rubyEventEnd() ? RUBY_EVENT_VALUE : RUBY_VALUE)[k]).s("ruby" + (k + 1), 40);
			break;
		case 10034: { // EventRank: top 100 by event items
			List<Player> r = all();
			r.sort(Comparator.comparingInt((Player q) -> q.eventItems).reversed());
			o.i(Math.min(100, r.size()));
			for (int k = 0; k < 100; k++) {
				if (k < r.size()) o.l(r.get(k).id).i(r.get(k).eventItems);
				else o.l(0).i(0);
			}
			break;
		}
		case 10035: // GetEventBox: adds the boxes earned, answers the total
			p.eventBoxes += Math.max(0, in.i());
			o.i(p.eventBoxes);
			break;
		case 10036: // UploadSaveData
			if (p != null) p.save = in.rest();
			o.i(1);
			break;
		case 10037: // DownloadSaveData
			o.i(p.save.length).write(p.save, 0, p.save.length);
			break;
		case 10038: { // UpdateTrophy: 1 gold, 2 silver, 3 bronze
			int k = in.i();
			if (k >= 1 && k <= 3) p.trophy[k - 1]++;
			o.i(k >= 1 && k <= 3 ? 1 : 0, p.trophy[0], p.trophy[1], p.trophy[2]);
			break;
		}
		case 10039: { // ClassUp: one class at a time
			int c = in.i();
			boolean ok = c == p.cls + 1 && c - 2 < Player.CLASS_PRICE.length && p.payRuby(Player.CLASS_PRICE[c - 2]);
			if (ok) p.cls = c;
			o.i(ok ? 1 : 0);
			break;
		}
		case 10040: // PlayerInfo
		case 10060: { // NewPlayerInfo: 35 ints, then the sub weapon and weapons 5-12
			Player f = st.players.getOrDefault(uid, new Player(uid));
			o.state(f);
			if (id == 10060) {
				o.i(f.curArm2[f.curChar]);
				for (int k = 4; k < 12; k++) o.i(f.armLv[f.curChar][k]);
				for (int k = 4; k < 12; k++) o.i(f.armClip[f.curChar][k]);
			}
			break;
		}
		case 10041: { // UpdateWorkScore: App sends the total or a delta; a value below the total is a delta
			int s = in.i();
			p.work = s >= p.work ? s : p.work + s;
			o.i(p.work);
			break;
		}
		case 10042: { // UpdateMissionScore
			p.missionScore = Math.max(p.missionScore, in.i());
			o.i(1, 0, p.missionScore);
			break;
		}
		case 10045: // ForceOpenMap
		case 10065: { // NewForceOpenMap: open with rubies
			int m = in.i();
			int price = Player.MAPOPEN_RUBY_PRICE[Math.max(0, Math.min(7, m))];
			boolean ok = p.openMaps.contains(m) || p.payRuby(price);
			if (ok) p.openMaps.add(m);
			o.i(ok ? 1 : 0);
			break;
		}
		case 10046: // WeekDayEvent: today's item, once a day
		case 10052: { // CheckWeekDayEvent
			boolean due = p.weekDayEventDay != today();
			if (id == 10052) {
				o.i(due ? 1 : 0);
				break;
			}
			int code = WEEKDAY_ITEM[LocalDate.now().getDayOfWeek().getValue() - 1];
			if (due) {
				p.weekDayEventDay = today();
				p.give(code, 1);
			}
			o.i(due ? 1 : 0, code, 0, 0, 0, due ? 1 : 0, 0, 0, 0);
			break;
		}
		case 10047: { // RegistScoreNew: weekly best and all-time best
			int s = in.i(), m = in.i();
			p.toWeek(week());
			if (s > p.weekScore) {
				p.weekScore = s;
				p.weekMap = m;
			}
			if (s > p.best) {
				p.best = s;
				p.bestMap = m;
			}
			o.i(1);
			break;
		}
		case 10048: { // RankListNew: this week's friends, always holding the player
			List<Player> r = friends(p, q -> q.weekScore);
			o.i(p.weekScore, r.indexOf(p), r.size(), p.weekMap);
			for (Player q : r) o.l(q.id).i(q.weekScore, bulletMark(p, q, now), q.level, q.weekMap);
			break;
		}
		case 10049: // GetBlackBoxCnt
			o.i(p.blackBox);
			break;
		case 10050: // UseBlackBox
			o.i(p.blackBox > 0 ? --p.blackBox : 0);
			break;
		case 10051: // GetArmState
			o.i(p.curArm[p.curChar], p.curArm2[p.curChar], 0);
			for (int k = 0; k < 12; k++) o.i(p.armLv[p.curChar][k]);
			for (int k = 0; k < 12; k++) o.i(p.armClip[p.curChar][k]);
			break;
		case 10053: // GetAddInfo
			o.i(p.ticket, p.hasChar[4], p.addArm1, p.addArm2).i(new int[100]);
			break;
		case 10054: { // UseHardTicket
			boolean ok = p.ticket > 0;
			if (ok) p.ticket--;
			o.i(ok ? 1 : 0);
			break;
		}
		case 10055: { // NewGetMissionItem: each level's reward once; level 30 gives the extra weapon
			int lv = in.i();
			boolean ok = lv > 0 && p.missionsTaken.add(lv);
			int code = lv == 30 ? 9999 : MISSION_REWARD[Math.floorMod(lv, MISSION_REWARD.length)][0];
			int count = lv == 30 ? 1 : MISSION_REWARD[Math.floorMod(lv, MISSION_REWARD.length)][1];
			if (ok && lv == 30) p.addArm1 = 1;
			else if (ok) p.give(code, count);
			o.i(ok ? 1 : 0, p.addArm1, code, count);
			break;
		}
		case 10056: { // NewGetDailyMissionItem: once a day, 3 bullets
			boolean ok = p.dailyMissionDay != today();
			if (ok) {
				p.dailyMissionDay = today();
				p.give(13003, 3);
			}
			o.i(ok ? 1 : 0);
			break;
		}
		case 10057: { // NewUpdateMissionScore: map, level, score, max level
			in.i();
			in.i();
			p.missionScore = Math.max(p.missionScore, in.i());
			o.i(1);
			break;
		}
		case 10058: { // DoRoullet: the spin's gold for its rubies
			int plus = in.i(), cost = in.i();
			boolean ok = cost >= 0 && plus >= 0 && p.payRuby(cost);
			if (ok) p.gold += plus;
			o.i(ok ? 1 : 0, p.gold, p.ruby);
			break;
		}
		case 10061: { // GuestLogin: the same UUID always gets the same guest id
			String u = new String(in.rest(), StandardCharsets.UTF_8);
			Integer g = u.isEmpty() ? null : st.guests.get(u);
			if (g == null) {
				g = st.nextGuest++;
				if (!u.isEmpty()) st.guests.put(u, g);
				Player q = player(g);
				q.uuid = u;
				q.guestId = g;
				q.nick = "Guest";
			}
			o.i(g);
			break;
		}
		case 10062: { // RegistUserFacebook: the guest's state becomes the Facebook player's
			int g = in.i();
			Player guest = st.players.get((long) g);
			if (guest != null && guest != p && p.save.length == 0) {
				st.players.put(uid, guest);
				guest.id = uid;
				guest.active = true;
			}
			st.players.get(uid).facebookId = uid;
			o.i(1);
			break;
		}
		case 10063: // UpdateRuby: delta, answered with the total
			p.ruby = Math.max(0, p.ruby + in.i());
			o.i(p.ruby);
			break;
		case 10064: // OpenMapChargeInfo
			for (int t = 1; t <= 2; t++) o.i(t, Player.MAPOPEN_RUBY_PRICE[t]).s("map" + t, 40);
			break;
		case 10067: { // ReqMapOpen: ask a friend to open a map
			long b = in.l();
			int m = in.i();
			int idx = st.nextReq++;
			player(b).mapAsked.add(new Player.MapReq(idx, m, p.id));
			p.mapAnswers.add(new Player.MapReq(idx, m, b));
			o.i(1);
			break;
		}
		case 10068: // ReqMapOpenList: requests to the player
			o.i(p.mapAsked.size());
			for (Player.MapReq r : p.mapAsked) o.i(r.idx, r.mapId).l(r.other);
			break;
		case 10069: { // AcceptMapOpen
			long from = in.l();
			int idx = in.i();
			in.i();
			boolean ok = p.mapAsked.removeIf(r -> r.idx == idx);
			Player f = st.players.get(from);
			if (ok && f != null) f.mapAnswers.stream().filter(r -> r.idx == idx).forEach(r -> r.state = 1);
			o.i(ok ? 1 : 0);
			break;
		}
		case 10070: { // RepMapOpenList: accepted answers to the player's requests
			List<Player.MapReq> r = new ArrayList<>(p.mapAnswers);
			r.removeIf(q -> q.state != 1);
			o.i(r.size());
			for (Player.MapReq q : r) o.i(q.mapId).l(q.other).i(q.state);
			break;
		}
		case 10071: { // RecvMapOpen: the map opens, its answers are used up
			int m = in.i();
			p.openMaps.add(m);
			p.mapAnswers.removeIf(r -> r.mapId == m);
			o.i(1);
			break;
		}
		case 10072: // GetGenBulletTime
			o.i(GEN_BULLET_SEC);
			break;
		case 10073: { // RegistUserCHN: a new id per device, the old one again (2) for a known device
			in.s(512);
			String nick = in.s(32), imei = in.s(64);
			Player q = all().stream().filter(x -> !imei.isEmpty() && imei.equals(x.imei)).findFirst().orElse(null);
			boolean known = q != null;
			if (!known) {
				q = player(st.nextChnId++);
				q.imei = imei;
				q.active = true;
			}
			q.nick = nick;
			o.i(known ? 2 : 1).l(q.id);
			break;
		}
		case 10074: { // RankListCHN: world top 100 by best score
			List<Player> r = world();
			o.i(p.best, r.indexOf(p) + 1, r.size(), 0);
			r.stream().limit(100).forEach(o::world);
			break;
		}
		case 10075: { // RankListCHNBetween: 25 above (nearest first), then 25 below
			List<Player> r = world();
			int me = r.indexOf(p);
			for (int k = 1; k <= 25; k++) o.world(me - k >= 0 ? r.get(me - k) : null);
			for (int k = 1; k <= 25; k++) o.world(me + k < r.size() ? r.get(me + k) : null);
			break;
		}
		case 10076: { // PrevRankListCHN (no client builder): last week's world ranking
			List<Player> r = all();
			r.forEach(q -> q.toWeek(week()));
			r.sort(Comparator.comparingInt((Player q) -> q.lastWeekScore).reversed());
			o.i(p.lastWeekScore, r.indexOf(p), Math.min(100, r.size()), 0);
			r.stream().limit(100).forEach(q -> o.l(q.id).i(q.lastWeekScore, q.level, q.curChar).s(q.nick, 32));
			break;
		}
		case 10078: // CheckOpenEvent: the ruby event window
			o.date(rubyEventEnd() - 7 * DAY).date(rubyEventEnd());
			break;
		default: // 10044 and anything else in the range
			o.i(0);
		}
	}

	private List<Player> world() {
		List<Player> r = all();
		r.sort(Comparator.comparingInt((Player q) -> q.best).reversed());
		return r;
	}

	private static void take(Player p, Player.Mail m) {
		p.give(m.code, m.count);
		if (m.code == 13001) p.rubyRecv += m.count;
	}

	private void doEvent(Player p, int mode, int eventId, Out o, long now) {
		int state;
		if (eventId != EVENT_ID || !eventOn(now)) state = 4;
		else if (p.eventBoxes <= 0) state = 2;
		else if (mode == 2 ? !p.payGold(Math.min(9900, 100 + 50 * p.eventItems)) : mode == 3 ? !p.payRuby(3) : mode != 1) state = 3;
		else state = 1;
		o.i(state);
		if (state != 1) return;
		p.eventBoxes--;
		p.eventItems++;
		int[] r = EVENT_REWARD[random.nextInt(EVENT_REWARD.length)];
		if (r[0] == 14001) p.eventItems += r[1];
		else p.give(r[0], r[1]);
		o.i(p.ruby, p.gold).consumables(p).i(p.eventItems).date(now).i(r[0], r[1]);
	}

	private static int[] quest(int q) {
		int v = QUEST_VALUE[q];
		return new int[] {v >= 500 ? 13002 : 13001, v};
	}

	static final int[] RUBY_VALUE = {20, 32, 66, 127, 252, 468, 714, 1200};
	static final int[] RUBY_EVENT_VALUE = {10, 35, 65, 145, 310, 475, 850, 1800};
	static final int[] RUBY_PRICE = {19000, 29000, 59000, 99000, 199000, 349000, 499000, 799000};
	/** WipiDefine.QUEST_VALUE: gold amounts of 500 and up, rubies below. */
	static final int[] QUEST_VALUE = {500, 600, 700, 2, 1000, 2, 1, 2, 1500, 2};
	/** Monday .. Sunday, as App picks the weekday item. */
	static final int[] WEEKDAY_ITEM = {12004, 12002, 12001, 12003, 15001, 15002, 15003};
	static final int[][] MISSION_REWARD = {{12001, 1}, {12004, 1}, {12002, 1}, {12003, 1}, {13002, 1000}, {13001, 1}};
	/** Event box rewards: code and count (14001 = an extra event item, 0 = nothing). */
	static final int[][] EVENT_REWARD = {{13001, 1}, {13002, 500}, {12001, 1}, {12002, 1}, {12003, 1}, {12004, 1},
		{14001, 1}, {0, 0}};
}
