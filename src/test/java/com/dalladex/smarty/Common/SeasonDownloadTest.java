/*
 * Runs the season download against the local content server and reads the stored results through
 * DataBaseCreation. Constructing DownloadSeasonAndProfilePicImages starts the work; the tests then
 * poll MainActivity's static busy flag and the database until it ends. The second test points the
 * static index address at a missing file and checks that earlier stored rows survive.
 */
package com.dalladex.smarty.Common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.dalladex.smarty.MainActivity;
import com.dalladex.smarty.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;

import contentserver.ContentServer;

/** The season download, started as the home screen starts it, against the content server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class SeasonDownloadTest {

    @Test
    public void storesEveryServedSeasonImageWithTheServedVersion() throws Exception {
        TestSupport.startContentServer();
        // A download an earlier test's home screen started shares the task's static lists: let it end first.
        TestSupport.waitFor(() -> !MainActivity.isReadingAndDownloadingImages);
        // The constructor alone starts the download; the database it fills is read through the
        // task's static field.
        new DownloadSeasonAndProfilePicImages(RuntimeEnvironment.getApplication());
        DataBaseCreation db = DownloadSeasonAndProfilePicImages.dataBaseCreation;
        // The download writes the stickers last; a read that meets the download closing the
        // shared database handle is simply tried again.
        TestSupport.waitFor(() -> {
            try {
                // Three stored stickers and a cleared busy flag together mark the end of the
                // download.
                return db.SeasonStickerImagesSize().size() == 3 && !MainActivity.isReadingAndDownloadingImages;
            } catch (IllegalStateException e) {
                return false;
            }
        });

        // Stored names count from 0 while served files count from 1: season_2 holds
        // winter_frame_3.png, profile_0 holds winter_profile_1.png and season_sticker_1 holds
        // winter_sticker_2.png.
        File season = new File(ContentServer.FILES, "maneditor/season");
        // The version and name stored with the images must be 1 and Winter.
        assertEquals(1, db.getVersion());
        assertEquals("Winter", db.getName());
        assertEquals(Arrays.asList("season_0", "season_1", "season_2"), db.SeasonImagesSize());
        assertEquals(Arrays.asList("season_sticker_0", "season_sticker_1", "season_sticker_2"), db.SeasonStickerImagesSize());
        assertArrayEquals(bytes(new File(season, "frames/winter_frame_3.png")), db.RetrieveSeasonImagesFromDB("season_2"));
        assertArrayEquals(bytes(new File(season, "profiles/winter_profile_1.png")), db.RetrieveProfileImagesFromDB("profile_0"));
        assertArrayEquals(bytes(new File(season, "stickers/winter_sticker_2.png")), db.RetrieveStickerImagesFromDB("season_sticker_1"));
    }

    @Test
    public void anUnreachableIndexKeepsTheStoredImages() throws Exception {
        TestSupport.startContentServer();
        TestSupport.waitFor(() -> !MainActivity.isReadingAndDownloadingImages);
        DataBaseCreation db = new DataBaseCreation(RuntimeEnvironment.getApplication());
        db.Open();
        // One stored frame and profile under version 1, to see whether an unreachable index clears
        // them.
        db.InsertImages(1, "Winter", new byte[]{1}, "season_0", new byte[]{2}, "profile_0", 1);
        db.Close();

        // A new start reads no version from a server it can't reach.
        String index = DownloadSeasonAndProfilePicImages.Season_frame_url_json;
        DownloadSeasonAndProfilePicImages.Season_frame_url_json = HttpHandler.SERVER + "/maneditor/missing.json";
        DownloadSeasonAndProfilePicImages.app_version = 0;
        try {
            new DownloadSeasonAndProfilePicImages(RuntimeEnvironment.getApplication());
            // The first wait can pass before the task sets its busy flag; idle then runs work
            // posted to the main looper, and the second wait lets any download it started end.
            TestSupport.waitFor(() -> !MainActivity.isReadingAndDownloadingImages);
            TestSupport.idle();
            TestSupport.waitFor(() -> !MainActivity.isReadingAndDownloadingImages);
        } finally {
            // The static index address is restored so later tests download from the served index
            // again.
            DownloadSeasonAndProfilePicImages.Season_frame_url_json = index;
        }
        // Only the row inserted above remains.
        assertEquals(Arrays.asList("season_0"), db.SeasonImagesSize());
    }

    private static byte[] bytes(File file) throws Exception {
        return Files.readAllBytes(file.toPath());
    }
}
