package com.dalladex.smarty.Common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.dalladex.smarty.MainActivity;
import com.dalladex.smarty.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import contentserver.ContentServer;

/** The season download, started as the home screen starts it, against the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SeasonDownloadTest {

    @Test
    public void storesEveryServedSeasonImageWithTheServedVersion() throws Exception {
        TestSupport.startContentServer();
        new DownloadSeasonAndProfilePicImages(RuntimeEnvironment.getApplication());
        for (int i = 0; i < 200 && MainActivity.isReadingAndDownloadingImages; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        DataBaseCreation db = DownloadSeasonAndProfilePicImages.dataBaseCreation;

        File season = new File(ContentServer.FILES, "maneditor/season");
        assertEquals(1, db.getVersion());
        assertEquals("Winter", db.getName());
        assertEquals(Arrays.asList("season_0", "season_1", "season_2"), db.SeasonImagesSize());
        assertEquals(Arrays.asList("season_sticker_0", "season_sticker_1", "season_sticker_2"), db.SeasonStickerImagesSize());
        assertArrayEquals(bytes(new File(season, "frames/winter_frame_3.png")), db.RetrieveSeasonImagesFromDB("season_2"));
        assertArrayEquals(bytes(new File(season, "profiles/winter_profile_1.png")), db.RetrieveProfileImagesFromDB("profile_0"));
        assertArrayEquals(bytes(new File(season, "stickers/winter_sticker_2.png")), db.RetrieveStickerImagesFromDB("season_sticker_1"));
    }

    private static byte[] bytes(File file) throws Exception {
        return Files.readAllBytes(file.toPath());
    }
}
