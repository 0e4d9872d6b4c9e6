/*
 * Fetches a season manifest JSON from the content server, compares its version with the one kept
 * by the local database helper, and downloads and stores season frames, profile-picture frames and
 * stickers when they are needed. The constructor sets up the shared dataBaseCreation helper and
 * starts ReadJsonFile, which fills the static URL lists, season_name and app_version in the
 * background and then decides in onPostExecute whether to start DownloadSeasonAndProfileImages.
 * The download task reads those same static lists by index, fetches each URL into a byte array,
 * hands the bytes to the Save methods that write through dataBaseCreation, and finally clears the
 * lists. MainActivity.isReadingAndDownloadingImages is raised when either task starts and lowered
 * when the work ends without a download, finishes, or is cancelled.
 */
package com.dalladex.smarty.Common;

import android.content.Context;
import android.os.AsyncTask;

import com.dalladex.smarty.MainActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownloadSeasonAndProfilePicImages {

    /**
     * Static, so a second construction replaces the context for every later call.
     */
    public static Context mContext;

    /**
     * Set from the manifest's "category" object and stored with every saved image and sticker.
     */
    public static String season_name;
    public static String season_icon_url;


    /**
     * Holds the version of the last entry in the manifest's "version_no" array; with versions 3
     * then 4 it ends as 4, and it stays 0 until a manifest is parsed.
     */
    public static int app_version;
    /**
     * Built once when the class loads, so changing HttpHandler.SERVER later does not change this
     * URL.
     */
    public static String Season_frame_url_json = HttpHandler.SERVER + "/maneditor/season.json";

    /**
     * Only the size-mismatch branch keeps its task here; the version-mismatch branch starts one
     * without storing it.
     */
    public static DownloadSeasonAndProfileImages mTask;
    public static DataBaseCreation dataBaseCreation;
    /**
     * Shared by both download loops; the sticker loop reuses url1.
     */
    public static URL url1=null;
    public static URL url2=null;



    /**
     * Season frame URLs in manifest order; the index also forms the stored name "season_" + i.
     */
    public static ArrayList<String> season_image_urls = new ArrayList<>();
    /**
     * Filled from dataBaseCreation.SeasonImagesSize() and compared with the manifest only by size.
     */
    public static ArrayList<String> season_image_urls_match_array = new ArrayList<>();

    public static ArrayList<String> profilepic_image_urls = new ArrayList<>();
    /**
     * Sticker URLs in manifest order, stored as "season_sticker_" + i; the matching list below is
     * compared only by size.
     */
    public static ArrayList<String> season_sticker_urls = new ArrayList<>();
    public static ArrayList<String> season_sticker_urls_match = new ArrayList<>();



    /**
     * dataBaseCreation must be assigned before the task starts, because ReadJsonFile.onPostExecute
     * and the Save methods use it; AsyncTask.execute has to be called on the main thread.
     */
    public DownloadSeasonAndProfilePicImages(Context mContext) {
        dataBaseCreation = new DataBaseCreation(mContext);
        DownloadSeasonAndProfilePicImages.mContext = mContext;
        new ReadJsonFile().execute();
    }


    public static class  ReadJsonFile extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            // Only the frame lists are cleared here; the sticker list is cleared in doInBackground
            // just before it is refilled.
            season_image_urls.clear();
            profilepic_image_urls.clear();
            MainActivity.isReadingAndDownloadingImages=true;
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... arg0) {

            HttpHandler sh = new HttpHandler();
            System.out.println("@@@@@@@@@@   Season_frame_url_json " + Season_frame_url_json);
            // makeServiceCall returns null on any failure, which skips parsing and falls through
            // to the flag reset below.
            String jsonStr = sh.makeServiceCall(Season_frame_url_json);
            System.out.println("@@@@@@@@@@   jsonStr Not Exists " + jsonStr);
            try {
                if (jsonStr != null) {
                    JSONObject jsonObj = new JSONObject(jsonStr);

                    // Each pass overwrites app_version, so only the last array entry counts.
                    JSONArray version_no = jsonObj.getJSONArray("version_no");
                    for (int i = 0; i < version_no.length(); i++) {
                        JSONObject versionObject = version_no.getJSONObject(i);
                        app_version = versionObject.getInt("version");
                        System.out.println("@@@@@@@@@@ version_po " + app_version);
                    }

                    // Any missing key throws JSONException; lists filled before that point keep
                    // their entries, and the ones after it stay empty.
                    JSONObject category = jsonObj.getJSONObject("category");
                    season_name = category.getString("categoryname");

                    JSONObject button_image = jsonObj.getJSONObject("button_image");
                    season_icon_url = button_image.getString("image_url");


                    season_image_urls.clear();

                    JSONArray seasonframes_smarty = jsonObj.getJSONArray("seasonframes_smarty");
                    for (int i = 0; i < seasonframes_smarty.length(); i++) {
                        JSONObject c = seasonframes_smarty.getJSONObject(i);

                        String image_url = c.getString("season_image_url");

                        season_image_urls.add(image_url);

                    }

                    profilepic_image_urls.clear();

                    JSONArray profilepicframes_smarty = jsonObj.getJSONArray("profilepicframes_smarty");
                    for (int i = 0; i < profilepicframes_smarty.length(); i++) {
                        JSONObject c = profilepicframes_smarty.getJSONObject(i);

                        String image_url = c.getString("profilepic_image_url");

                        profilepic_image_urls.add(image_url);

                    }

                    season_sticker_urls.clear();

                    JSONArray seasonstickers_smarty = jsonObj.getJSONArray("seasonstickers_smarty");
                    for (int i = 0; i < seasonstickers_smarty.length(); i++) {
                        JSONObject stickerObject = seasonstickers_smarty.getJSONObject(i);

                        String sticker_url = stickerObject.getString("seasonstickers_image_url");

                        season_sticker_urls.add(sticker_url);

                    }

                    // Returning here leaves the flag raised, which the version-mismatch branch in
                    // onPostExecute relies on to start a download.
                    return null;
                }
            } catch (final JSONException e) {
                e.printStackTrace();
            }
            // No usable response: stop the reading state
            MainActivity.isReadingAndDownloadingImages = false;
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground and picks between doing nothing, a full
            // re-download, and a download for a new version.
            System.out.println("@@@@@@@@@@ app_version " + app_version + " DB VEr "+dataBaseCreation.getVersion());

            // If the fetch failed, app_version keeps its previous value (0 at first), so the
            // comparison uses that value.
            if(dataBaseCreation.getVersion()==app_version){
                System.out.println("@@@@@@@@@@ app_version matched " + app_version + " DB VEr "+dataBaseCreation.getVersion());

                // All three lists must be non-empty; if any is empty, the flag is lowered and
                // nothing is downloaded.
                if (season_image_urls.size()!=0 && profilepic_image_urls.size()!= 0 && season_sticker_urls.size()!= 0){
                    season_image_urls_match_array = dataBaseCreation.SeasonImagesSize();
                    season_sticker_urls_match = dataBaseCreation.SeasonStickerImagesSize();

                    // Only counts are compared; with 10 frames in the manifest and 8 stored, every
                    // record is deleted and the whole set is downloaded again.
                    if(season_image_urls.size()==season_image_urls_match_array.size() && season_sticker_urls.size()==season_sticker_urls_match.size()){
                        System.out.println("@@@@@@@@@@ size matched ");

                        MainActivity.isReadingAndDownloadingImages = false;
                    }else {
                        System.out.println("@@@@@@@@@@ size not matched ");

                        try {
                            // Records are cleared and Reset is called with the stored and manifest
                            // versions before the new download task runs; any exception here is
                            // swallowed.
                            dataBaseCreation.deleteAllRecords();
                            dataBaseCreation.Reset(dataBaseCreation.getVersion(), app_version);
                            mTask = new DownloadSeasonAndProfileImages();
                            mTask.execute();
                        }catch (Exception e){}

                    }
                }else {
                    MainActivity.isReadingAndDownloadingImages = false;
                }

            }else if (MainActivity.isReadingAndDownloadingImages) {
                System.out.println("@@@@@@@@@@ app_version not !!!!!!! matched " + app_version + " DB VEr "+dataBaseCreation.getVersion());

                try{
                    dataBaseCreation.Reset(dataBaseCreation.getVersion(), app_version);
                    new DownloadSeasonAndProfileImages().execute();}catch (Exception e){}
            }

            super.onPostExecute(result);
        }

        @Override
        public void onCancelled() {
            // AsyncTask calls onCancelled instead of onPostExecute after a cancel, so the flag
            // must be lowered here too.
            System.out.println("@@@@@@@@@@ onPostExecutr ReadJsonFile oncanceled ");

            MainActivity.isReadingAndDownloadingImages = false;
            super.onCancelled();
        }
    }

    /**
     * Depends on the static lists and season_name that ReadJsonFile has filled, so it is only
     * started from ReadJsonFile.onPostExecute.
     */
    public static class DownloadSeasonAndProfileImages extends AsyncTask<Void, Void, Void> {

        @Override
        public void onPreExecute() {
            MainActivity.isReadingAndDownloadingImages=true;
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... arg0) {



            // Frames are saved in season/profile pairs, so both lists must be non-empty.
            if(season_image_urls.size()!=0 && profilepic_image_urls.size()!= 0) {
                int size = season_image_urls.size();
                int size_profile = profilepic_image_urls.size();
                System.out.println("@@@@@@@@@@ size " + size);
                System.out.println("@@@@@@@@@@ size_profile " + size_profile);

                // Stops at the shorter list; with 5 season and 3 profile URLs only indices 0 to 2
                // are fetched.
                for (int i = 0; i < size && i < size_profile; i++) {
                    // The sizes are read again on each pass because the UI thread can clear these
                    // lists, for example in another ReadJsonFile.onPreExecute; the loop breaks
                    // only when both are empty.
                    int size2 = season_image_urls.size();
                    int size_profile2 = profilepic_image_urls.size();
                    System.out.println("@@@@@@@@@@ size--2 " + size2);
                    System.out.println("@@@@@@@@@@ size_profile--2 " + size_profile2);

                    if (size2 == 0 && size_profile2 == 0){
                        System.out.println("@@@@@@@@@@ break_entered "+size2);
                        break;
                    }else {
                        System.out.println("@@@@@@@@@@ no break_break_entered "+size2);

                        System.out.println("@@@@@@@@@@ season_image_urls.get(i) " + season_image_urls.get(i) + " i " + i);
                        System.out.println("@@@@@@@@@@ profilepic_image_urls.get(i) " + profilepic_image_urls.get(i) + " i " + i);
                        try {
                            // Both images are downloaded before either is saved, and a null from
                            // either download skips the pair so neither is stored.
                            url1 = new URL(season_image_urls.get(i));
                            byte[] image1 = downloadUrl(url1);
                            url2 = new URL(profilepic_image_urls.get(i));
                            byte[] image2 = downloadUr2(url2);
                            if (image1 == null || image2 == null) {
                                continue;
                            }
                            try {
                                // The index-based names tie each stored row to its manifest
                                // position; the total passed is the season list size.
                                boolean save = SaveSeasonImageInDB(app_version, season_name, image1, "season_" + i, image2, "profile_" + i,  season_image_urls.size());

                            }catch (Exception e){
                                MainActivity.isReadingAndDownloadingImages=false;
                            }
                        } catch (MalformedURLException e) {
                            // A malformed URL skips only that pair.
                            e.printStackTrace();
                        }catch (Exception e){}
                    }



                }
            }



            // Stickers are handled after the frames and do not depend on the frame lists being
            // non-empty.
            if (season_sticker_urls.size()!= 0 ) {
                int size = season_sticker_urls.size();
                for (int i = 0; i < size; i++) {
                    try {
                        url1 = new URL(season_sticker_urls.get(i));
                        System.out.println("@@@@@@@@@@ url1 " + url1);

                        // A failed download gives null here, and that value is still passed to
                        // SaveSeasonStickerImageInDB.
                        byte[] image1 = downloadUrl3(url1);
                        try {
                            boolean save = SaveSeasonStickerImageInDB(app_version, season_name, image1, "season_sticker_" + i, season_sticker_urls.size());
                        }catch (Exception e){
                            MainActivity.isReadingAndDownloadingImages=false;
                        }
                    } catch (MalformedURLException e) {
                        e.printStackTrace();
                    }catch (Exception e){}

                }
            }



            return null;
        }

        @Override
        public void onPostExecute(Void result) {

            System.out.println("@@@@@@@@@@ onPostExecutr DownloadSeasonAndProfileImages ");
            // Clearing the lists means a later download task started without a new read will find
            // nothing to fetch.
            season_image_urls.clear();
            profilepic_image_urls.clear();
            season_sticker_urls.clear();
            MainActivity.isReadingAndDownloadingImages = false;
            super.onPostExecute(result);
        }

        @Override
        public void onCancelled() {
            System.out.println("@@@@@@@@@@ onPostExecutr DownloadSeasonAndProfileImages oncanceled ");

            MainActivity.isReadingAndDownloadingImages = false;
            super.onCancelled();
        }
    }

    public void cancelAsynctask() {
        System.out.println("@@@@@@@@@@ cancel");

    }





    /**
     * Reads the whole response into memory in 8 KB chunks and returns null on any IOException,
     * including one from openStream; the stream is closed in finally on both paths.
     */
    public static byte[] downloadUrl(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        InputStream stream = null;
        try {

            byte[] chunk = new byte[8192];
            int bytesRead;
            stream = toDownload.openStream();

            while ((bytesRead = stream.read(chunk)) > 0) {
                outputStream.write(chunk, 0, bytesRead);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(stream);
        }

        return outputStream.toByteArray();
    }

    /**
     * Works the same as downloadUrl and is used for profile-picture frames.
     */
    public static byte[] downloadUr2(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        InputStream stream = null;
        try {

            byte[] chunk = new byte[8192];
            int bytesRead;
            stream = toDownload.openStream();

            while ((bytesRead = stream.read(chunk)) > 0) {
                outputStream.write(chunk, 0, bytesRead);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(stream);
        }

        return outputStream.toByteArray();
    }

    /**
     * Works the same as downloadUrl and is used for stickers.
     */
    public static byte[] downloadUrl3(URL toDownload) {
        ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
        InputStream stream = null;
        try {

            byte[] chunk = new byte[8192];
            int bytesRead;
            stream = toDownload.openStream();

            while ((bytesRead = stream.read(chunk)) > 0) {
                outputStream.write(chunk, 0, bytesRead);
            }

        } catch (IOException e) {
            e.printStackTrace();
            return null;
        } finally {
            closeQuietly(stream);
        }

        return outputStream.toByteArray();
    }


    /**
     * The null check covers the case where openStream threw before the stream was assigned.
     */
    private static void closeQuietly(InputStream stream) {
        if (stream != null) {
            try {
                stream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Opens the database to look up both names, closes it, then reopens it only to insert; the
     * lookup results are dereferenced with equals, so an exception there reaches the caller's
     * catch.
     */
    public static boolean SaveSeasonImageInDB(int app_version, String season_name,
                                       byte[] season_image, String season_image_name,
                                       byte[] profilepic_image, String profilepic_image_name, int total_images){

        dataBaseCreation.Open();
        String season_img_name = dataBaseCreation.ExistSeasonName(season_image_name);
        String profile_img_name = dataBaseCreation.ExistProfileName(profilepic_image_name);
        dataBaseCreation.Close();
        System.out.println("@@@@@@@@@@ season_img_name "+season_img_name+ " profile_img_name "+profile_img_name);
        // Inserts only when neither name is already stored; if "season_2" exists but "profile_2"
        // does not, the pair is skipped and false is returned.
        if (!season_img_name.equals(season_image_name)&&!profile_img_name.equals(profilepic_image_name)){
            try {
                dataBaseCreation.Open();
                System.out.println("@@@@@@@@@@ db data not exists  ");
                System.out.println("@@@@@@@@@@ db data exists season_img_name "+season_img_name+
                        " profile_img_name "+profile_img_name);
                dataBaseCreation.InsertImages(app_version, season_name, season_image,
                        season_image_name, profilepic_image, profilepic_image_name, total_images);
                dataBaseCreation.Close();
                // True is returned only after a successful insert; an exception from Open or
                // InsertImages falls through to the Close below and false.
                return true;
            } catch (Exception e) {

            }
        }else {
            System.out.println("@@@@@@@@@@ db data exists season_img_name "+season_img_name+
                    " profile_img_name "+profile_img_name);

        }

        dataBaseCreation.Close();
        return false;
    }


    /**
     * Follows the same look-up, close, reopen and insert steps as SaveSeasonImageInDB, checking
     * one sticker name.
     */
    public static boolean SaveSeasonStickerImageInDB(int app_version, String season_name,
                                              byte[] season_sticker_image, String season_sticker_image_name,
                                              int total_images){

        dataBaseCreation.Open();
        String season_sticker_img_name = dataBaseCreation.ExistStickerName(season_sticker_image_name);
        dataBaseCreation.Close();
        System.out.println("@@@@@@@@@@ season_sticker_img_name "+season_sticker_img_name);

        // Inserts only when the lookup does not return the same name.
        if (!season_sticker_img_name.equals(season_sticker_image_name)){
            try {
                dataBaseCreation.Open();
                System.out.println("@@@@@@@@@@ db data not exists  ");
                System.out.println("@@@@@@@@@@ db data exists season_sticker_image "+season_sticker_image+
                        " season_sticker_image_name "+season_sticker_image_name);
                dataBaseCreation.InsertStickerImages(app_version, season_name, season_sticker_image,
                        season_sticker_image_name, total_images);
                dataBaseCreation.Close();
                return true;
            } catch (Exception e) {

            }
        }else {
            System.out.println("@@@@@@@@@@ db data exists season_sticker_img_name "+season_sticker_img_name);

        }


        // Reached on both the already-stored path and the exception path, and returns false.
        dataBaseCreation.Close();
        return false;
    }
}
