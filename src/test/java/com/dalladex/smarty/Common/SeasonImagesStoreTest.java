/*
 * Stores two frame and profile pairs and one sticker in DataBaseCreation, reads each back by name,
 * checks the counts, version and name, then clears the store. Writes happen between Open and
 * Close, while the reads are made after Close.
 */
package com.dalladex.smarty.Common;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

/** The season download stores frames and stickers this way; the season editor reads them back by name. */
@RunWith(RobolectricTestRunner.class)
public class SeasonImagesStoreTest {

    @Test
    public void storedSeasonImagesAreReadBackByNameAndCounted() {
        DataBaseCreation db = new DataBaseCreation(RuntimeEnvironment.getApplication());
        // Distinct byte arrays, so each read-back shows which row it came from.
        byte[] season0 = {1, 2, 3}, profile0 = {4, 5}, season1 = {6}, profile1 = {7, 8, 9}, sticker0 = {10, 11};

        db.Open();
        // Both rows carry version 3 and name Winter, which getVersion and getName read back below.
        db.InsertImages(3, "Winter", season0, "season_0", profile0, "profile_0", 2);
        db.InsertImages(3, "Winter", season1, "season_1", profile1, "profile_1", 2);
        db.InsertStickerImages(3, "Winter", sticker0, "season_sticker_0", 1);
        db.Close();

        assertEquals("season_1", db.ExistSeasonName("season_1"));
        // A missing name reads back as an empty string, while a missing image reads back as null
        // below.
        assertEquals("", db.ExistProfileName("profile_2"));
        assertArrayEquals(season1, db.RetrieveSeasonImagesFromDB("season_1"));
        assertArrayEquals(profile0, db.RetrieveProfileImagesFromDB("profile_0"));
        assertArrayEquals(sticker0, db.RetrieveStickerImagesFromDB("season_sticker_0"));
        assertNull(db.RetrieveSeasonImagesFromDB("season_2"));
        assertEquals(Arrays.asList("season_0", "season_1"), db.SeasonImagesSize());
        assertEquals(Arrays.asList("season_sticker_0"), db.SeasonStickerImagesSize());
        // getSize counts the frame rows and getSizeSticker the sticker rows.
        assertEquals(2, db.getSize());
        assertEquals(1, db.getSizeSticker());
        assertEquals(3, db.getVersion());
        assertEquals("Winter", db.getName());

        db.deleteAllRecords();
        assertEquals(0, db.SeasonImagesSize().size());
        // With no rows left, the version reads as 0.
        assertEquals(0, db.getVersion());
    }
}
