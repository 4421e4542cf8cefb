/*
 * Plays game audio in two ways: MediaPlayer objects for intro clips and two looping background
 * tracks, and one SoundPool for short effects. m_Effect maps a slot number to the sound ID that
 * SoundPool.load returned. The Load and Unload groups fill and free ranges of those slots. Volumes
 * come from mv_Volume and mv_EffectVolume, which are inherited from WipiDefine.
 */
package com.km.enemysp.id;

import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

public class Sound extends WipiDefine {

    MediaPlayer m_Sound[];
    MediaPlayer m_BGM;
    MediaPlayer m_BGM2;
    int[] m_Effect;
    MainAcivity m_mainActivity;

    SoundPool sound_pool;

    boolean bBgPlay = false;

    /**
     * Holds the stream ID of the repeating effect started by PlayEffect(slot, repeat), or -1 when
     * no such effect is tracked.
     */
    int m_EffectIndex = -1;
    int[] m_EffectPlaying;

    final static int MAX_EFFECT = 10;
    final static int MAX_SOUND = 93;

    public Sound(MainAcivity activity) {
        m_mainActivity = activity;
        m_Sound = new MediaPlayer[8];
        m_BGM = new MediaPlayer();
        m_BGM2 = new MediaPlayer();

        m_Effect = new int[MAX_SOUND];

        sound_pool = new SoundPool(MAX_EFFECT, AudioManager.STREAM_MUSIC,
                0);

        m_EffectPlaying = new int[MAX_EFFECT];

        for (int i = 0; i < MAX_EFFECT; ++i) {
            m_EffectPlaying[i] = -1;
        }

    }

    public void Load(int slot, int fileIdx) {
        // SoundPool.load runs asynchronously, so a sound played right after it is loaded may be
        // silent until decoding finishes.
        m_Effect[slot] = sound_pool.load(m_mainActivity, fileIdx, 1);
    }

    void LoadLogoSound() {
        Load(26, ResourceCtrl.GetRawFileID(26));
        Load(61, ResourceCtrl.GetRawFileID(61));
        Load(62, ResourceCtrl.GetRawFileID(62));
    }

    void LoadIntro(int slot, int fileIdx) {
        // MediaPlayer.create prepares the player and returns null if the resource cannot be
        // opened. That leaves the slot null, so Play and Stop skip it.
        m_Sound[slot] = MediaPlayer.create(XHandler.GetParentsHwnd().m_mainActivity, fileIdx);
    }

    void LoadPlaySound() {
        for (int i = 0; i <= 67; i++) {
            Load(i, ResourceCtrl.GetRawFileID(i));
        }
    }

    void LoadEffectSound() {
        for (int i = 0; i <= 67; i++) {
            m_Effect[i] = sound_pool.load(m_mainActivity, ResourceCtrl.GetRawFileID(i), 1);
        }
    }

    void LoadCommonSound() {
        for (int i = 9; i <= 92; i++) {
            // Only these slots are loaded here: 9, 10, 19-30, 32-41, 46, 47, 49-54, 56-67 and
            // 90-92.
            if (i == 9 || i == 10 || i == 19 || i == 20 || i == 21 || i == 22 || i == 23 || i == 24 || i == 25
                    || i == 26 || i == 27 || i == 28 || i == 29 || i == 30 || i == 32 || i == 33 || i == 34 || i == 35
                    || i == 36 || i == 37 || i == 38 || i == 39 || i == 40 || i == 41 || i == 46 || i == 47 || i == 49
                    || i == 50 || i == 51 || i == 52 || i == 53 || i == 54 || i == 56 || i == 57 || i == 58 || i == 59
                    || i == 60 || i == 61 || i == 62 || i == 63 || i == 64 || i == 65 || i == 66 || i == 67 || i >= 90) {
                Load(i, ResourceCtrl.GetRawFileID(i));
            }



        }

    }

    void LoadBGMSound(int flag) {

        // The previous track is released before the new one is created so that its native
        // resources are freed. m_BGM starts as an unprepared player from the constructor.
        if (m_BGM != null) {
            m_BGM.release();
            m_BGM = null;
        }


        m_BGM = MediaPlayer.create(m_mainActivity, ResourceCtrl.GetRawFileID(flag));

    }

    public void Play(int slot, boolean loop) {
        if (m_Sound[slot] != null) {
            m_Sound[slot].setVolume(mv_Volume, mv_Volume);
            m_Sound[slot].setLooping(loop);
            m_Sound[slot].start();
        }
    }

    public void PlayBGM() {
        // At zero volume the track is not started at all, rather than played silently.
        if (mv_Volume > 0) {
            m_BGM.setVolume(mv_Volume, mv_Volume);
            m_BGM.setLooping(true);
            m_BGM.start();
        }
    }

    public void StopBGM() {
        if (m_BGM != null) {
            // Pausing instead of stopping lets a later PlayBGM resume from the same position
            // without preparing the player again.
            if (m_BGM.isPlaying())
                m_BGM.pause();
        }
    }

    public void Stop(int slot) {
        if (m_Sound[slot] != null) {
            if (m_Sound[slot].isPlaying())
                m_Sound[slot].pause();
        }
    }

    public void Vibrate() {
        XHandler.GetParentsHwnd().m_vib.vibrate(200L);
    }

    public void Unload(int slot) {
        if (m_Sound[slot] != null) {
            if (m_Sound[slot].isPlaying())
                Stop(slot);

            m_Sound[slot].release();
            m_Sound[slot] = null;
        }
    }

    public void UnloadWeaponSound() {
        for (int i = 68; i <= 77; ++i) {
            sound_pool.unload(m_Effect[i]);

        }

    }

    public void UnloadYahooSound() {
        for (int i = 78; i <= 81; ++i) {
            sound_pool.unload(m_Effect[i]);
        }
    }

    public void UnloadResultSound() {
        for (int i = 82; i < 90; ++i) {
            sound_pool.unload(m_Effect[i]);
        }
    }

    public void UnloadCharacterSound() {
        for (int i = 0; i <= 8; ++i) {
            sound_pool.unload(m_Effect[i]);
        }

        sound_pool.unload(m_Effect[31]);
        sound_pool.unload(m_Effect[13]);

        // Slots 78-89 overlap the ranges freed by UnloadYahooSound and UnloadResultSound, so
        // calling several of these methods unloads some IDs more than once.
        for (int i = 78; i <= 89; ++i) {
            sound_pool.unload(m_Effect[i]);
        }

        sound_pool.unload(m_Effect[42]);
        sound_pool.unload(m_Effect[48]);
    }

    public void UnloadEffect() {
        // Releasing the pool frees all of its sounds. The pool is not created again here, so
        // effects cannot be loaded or played afterwards.
        sound_pool.release();

    }

    public void PlayEffect(int slot) {
        // Plays the effect once at priority 0 and normal rate. The stream ID is not kept, so
        // StopEffect cannot stop these effects.
        sound_pool.play(m_Effect[slot], mv_EffectVolume, mv_EffectVolume, 0, 0, 1.0f);
    }

    public void PlayEffect(int slot, int repeat) {

        // A repeating effect starts only when no other one is tracked. A repeat of -1 loops until
        // StopEffect, and a repeat of n plays n extra times.
        if (m_EffectIndex == -1) {
            m_EffectIndex = sound_pool.play(m_Effect[slot], mv_EffectVolume, mv_EffectVolume, 0, repeat, 1.0f);
        }
    }

    public void StopEffect(int slot) {
        // The slot argument is ignored: the stream held in m_EffectIndex is stopped, and the
        // marker is reset so that a new repeating effect can start.
        if (m_EffectIndex > -1) {
            sound_pool.stop(m_EffectIndex);
            m_EffectIndex = -1;
        }
    }

    void LoadBGMSound2(int flag) {

        if (m_BGM2 != null) {
            m_BGM2.release();
            m_BGM2 = null;
        }

        m_BGM2 = MediaPlayer.create(m_mainActivity, ResourceCtrl.GetRawFileID(flag));
    }

    public void PlayBGM2() {
        if (mv_Volume > 0) {
            m_BGM2.setVolume(mv_Volume, mv_Volume);
            m_BGM2.setLooping(true);
            m_BGM2.start();
        }
    }

    public void StopBGM2() {
        if (m_BGM2 != null) {
            if (m_BGM2.isPlaying())
                m_BGM2.pause();
        }
    }

    public void FreeBGM2() {
        if (m_BGM2 != null) {
            m_BGM2.release();
            m_BGM2 = null;
        }
    }

}
