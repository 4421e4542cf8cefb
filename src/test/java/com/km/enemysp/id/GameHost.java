package com.km.enemysp.id;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.net.ServerSocket;
import java.net.URI;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import com.facebook.Session;
import com.minolor.gemstore.sdk.network.SyncHttpRequest;
import com.minolor.gemstorepromotion.sdkcore.promotion.GSPPromotionDBHelper;

import kakao.mingcode.KakaoCtrl;

import stubs.gameserver.GameServer;
import stubs.storeserver.StoreServer;

/**
 * The host's part under Robolectric, which hands out no canvas and plays no media: it starts
 * MainAcivity, gives MainView's holder a Canvas over an 800x480 bitmap so that MainView's own
 * render thread runs, and sends taps, keys and waits (lines: wait MS, tap X Y, key CODE, shot NAME).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class GameHost {

	ActivityController<MainAcivity> controller;
	MainAcivity activity;
	final Bitmap frame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
	Bitmap lastFrame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);

	void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		System.setOut(new PrintStream(out, true) {
			@Override
			public void print(Object o) {
				if (o instanceof Throwable) {
					frameErrors.append(o).append('\n');
					((Throwable) o).printStackTrace(GameHost.this.out);
				}
				super.print(o);
			}
		});
		controller = Robolectric.buildActivity(MainAcivity.class).setup();
		activity = controller.get();
		MainView view = activity.View;
		view.m_surfHold = new Holder();
		view.surfaceCreated(view.m_surfHold);
	}

	/** Robolectric keeps statics from test to test; a new process of the game starts without its singletons. */
	@Before
	public void newProcess() {
		try {
			for (Class<?> c : new Class<?>[] { CFacebookMgr.class, CFacebookFriendsMgr.class, KakaoCtrl.class, Session.class,
					GSPPromotionDBHelper.class }) {
				for (java.lang.reflect.Field f : c.getDeclaredFields()) {
					if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
						f.setAccessible(true);
						f.set(null, null);
					}
				}
			}
		} catch (IllegalAccessException e) {
			throw new AssertionError(e);
		}
	}

	@After
	public void stop() {
		if (activity != null) {
			activity.View.StopThread();
			controller.pause().stop().destroy();
		}
		if (server != null)
			server.stop();
		if (store != null)
			store.stop();
		System.setOut(out);
		List<String> thrown = Arrays.asList(frameErrors.toString().split("\n"));
		for (String e : thrown)
			if (!e.isEmpty() && Collections.frequency(thrown, e) > 2)
				throw new AssertionError("frames keep throwing: " + e);
	}

	GameServer server;
	StoreServer store;
	final PrintStream out = System.out;
	/**
	 * MainView prints the exception of a frame that throws and goes on; the host keeps them. A screen
	 * that cannot draw throws frame after frame; a single frame can also lose the race with the
	 * network thread, which rebuilds the lists that the frame draws.
	 */
	final StringBuffer frameErrors = new StringBuffer();

	/** Starts the stand-in game server on free ports and points the game and its sign-in at it. */
	void startServer() throws IOException {
		server = GameServer.start(0, 0);
		store = startStore();
		System.setProperty("facebook.picture.url", store.getUrl() + "/img/");
		System.setProperty("enemysp.agent.host", "127.0.0.1");
		System.setProperty("enemysp.agent.port", "" + server.getAgentPort());
		System.setProperty("facebook.account", "doc/facebook-account.json");
	}

	/** ServerDef reads gemstore.server.url once in a process, so each stand-in store takes the port the SDK has. */
	public static StoreServer startStore() throws IOException {
		if (System.getProperty("gemstore.server.url") == null) {
			try (ServerSocket s = new ServerSocket(0)) {
				System.setProperty("gemstore.server.url", "http://127.0.0.1:" + s.getLocalPort());
			}
		}
		return StoreServer.start(URI.create(SyncHttpRequest.getServerUrl()).getPort());
	}

	App app() {
		return activity.View.GameModule;
	}

	/** True when no sign-in or server job runs, so the game takes input again. */
	boolean idle() {
		return app().m_KakaoProcessCheck == 0 && app().m_NetWorkCheck == 0;
	}

	void waitFor(BooleanSupplier done, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while (!done.getAsBoolean()) {
			if (System.currentTimeMillis() > end)
				throw new AssertionError("timed out in state " + state() + ", popup " + app().m_iPopupCheck + "/" + app().m_iPopupText
						+ ", net job " + app().m_NetState + "/" + app().m_NetFrame + "/" + app().m_NetWorkCheck
						+ ", sign-in job " + app().m_KakaoProcessCheck + "/" + app().m_KakaoProcess);
			waitMs(50);
		}
	}

	/** Taps until the game reaches the state: the game drops taps while a screen animates in. */
	void tapUntil(int x, int y, BooleanSupplier done) throws InterruptedException {
		for (int i = 0; i < 150 && !done.getAsBoolean(); i++)
			tap(x, y);
		waitFor(done, 100);
	}

	void tap(int x, int y) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x, y);
		waitMs(100);
		touch(MotionEvent.ACTION_UP, x, y);
		waitMs(200);
	}

	/** A press at (x1, y1), a move to (x2, y2) and the release there, as a finger drags a scroll list. */
	void drag(int x1, int y1, int x2, int y2) throws InterruptedException {
		touch(MotionEvent.ACTION_DOWN, x1, y1);
		waitMs(150);
		touch(MotionEvent.ACTION_MOVE, x2, y2);
		waitMs(150);
		touch(MotionEvent.ACTION_UP, x2, y2);
	}

	/**
	 * What doc/login.txt does for a new player on a fresh server: the title's Facebook login, the
	 * opening and tutorial mission skipped, the first character, and the lobby tutorial.
	 */
	void toLobby() throws Exception {
		startServer();
		login();
	}

	/** toLobby, then the day's mission popup that the lobby opens is closed. */
	void lobby() throws Exception {
		toLobby();
		tapUntil(595, 110, () -> app().m_iMissionPopup == 0);
	}

	/** Taps the open popup's "yes" (or its only) button and waits until what it starts is done. */
	void yes() throws InterruptedException {
		App a = app();
		waitFor(this::idle, 60000);
		int text = a.m_iPopupText, x = a.m_iPopupType == 1 ? 400 : 300, y = a.m_iPopupY + a.m_iPopupH - 34;
		tapUntil(x, y, () -> a.m_iPopupCheck == 0 || a.m_iPopupText != text || a.m_NetWorkCheck > 0);
		waitFor(() -> idle() && a.mv_LoadState == 0, 60000);
	}

	/** The title, ready for taps: the logo's time is up and the title has loaded. */
	void toTitle() throws InterruptedException {
		start();
		app().m_iTimeStart -= 10000;
		waitFor(() -> state() == App.GAME_STATE_TITLE && app().mv_LoadState == 0, 60000);
	}

	/** The title's Facebook login, up to the end of the title's own server job (NetProc9). */
	void titleLogin() throws Exception {
		toTitle();
		tap(400, 405);
		waitFor(() -> idle() && app().m_KakaoLoginCheck != 0 && app().m_iGameCount_Title_New > 52, 60000);
	}

	void login() throws Exception {
		titleLogin();
		tap(400, 405);
		waitFor(() -> state() == App.GAME_STATE_OPENING, 60000);
		tapUntil(740, 30, () -> state() == App.GAME_STATE_TUTORIAL_MISSION);
		tapUntil(50, 25, () -> app().m_iTutoStep == 99);
		tapUntil(276, 323, () -> state() == App.GAME_STATE_MAIN_CHARACTER);
		tapUntil(250, 200, () -> app().m_iPopupCheck == 1);
		tapUntil(276, 323, () -> state() == App.GAME_STATE_TUTORIAL_MAIN);
		tapUntil(760, 450, () -> app().m_iTutoStep == 3);
		tapUntil(444, 430, () -> app().m_iTutoStep > 3);
		tapUntil(760, 450, () -> state() == App.GAME_STATE_MAIN);
		waitFor(this::idle, 60000);
	}

	int state() {
		return activity.View.GameModule.t_iGameState;
	}

	void play(String[] cmd) throws Exception {
		if (cmd[0].equals("wait")) {
			waitMs(Long.parseLong(cmd[1]));
		} else if (cmd[0].equals("tap")) {
			tap(Integer.parseInt(cmd[1]), Integer.parseInt(cmd[2]));
		} else if (cmd[0].equals("drag")) {
			drag(Integer.parseInt(cmd[1]), Integer.parseInt(cmd[2]), Integer.parseInt(cmd[3]), Integer.parseInt(cmd[4]));
		} else if (cmd[0].equals("key")) {
			int code = Integer.parseInt(cmd[1]);
			activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
			waitMs(100);
		} else if (cmd[0].equals("shot")) {
			File f = new File("target/shots/" + cmd[1] + ".png");
			f.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(f);
			synchronized (frame) {
				lastFrame.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			out.close();
		}
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.View.dispatchTouchEvent(ev);
		ev.recycle();
	}

	/** Lets the render thread run while the main looper handles what the game posts to it. */
	void waitMs(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		} while (System.currentTimeMillis() < end);
	}

	/** A surface holder whose every lock hands out a fresh Canvas over the 800x480 frame. */
	class Holder implements SurfaceHolder {
		public Canvas lockCanvas() { return new Canvas(frame); }
		public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
		public void unlockCanvasAndPost(Canvas canvas) {
			synchronized (frame) {
				lastFrame = frame.copy(Bitmap.Config.ARGB_8888, false);
			}
		}
		public void addCallback(Callback callback) {}
		public void removeCallback(Callback callback) {}
		public boolean isCreating() { return false; }
		public void setType(int type) {}
		public void setFixedSize(int width, int height) {}
		public void setSizeFromLayout() {}
		public void setFormat(int format) {}
		public void setKeepScreenOn(boolean screenOn) {}
		public Rect getSurfaceFrame() { return new Rect(0, 0, 800, 480); }
		public Surface getSurface() { return null; }
	}
}
