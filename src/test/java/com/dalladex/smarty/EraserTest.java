/*
 * Tests the Eraser activity on a red square inside a white border. openOnARedSquare writes the
 * same picture as both photo and automatic cut-out, then waits for the editor view's first undo
 * entry, which shows the picture is loaded. useTheBrush selects the brush and draws the screen
 * once so touches can be mapped. The tests then drag strokes, wait on the size of UndoArray, undo
 * and redo, and read mEditImage or the file the activity answers with.
 */
package com.dalladex.smarty;

import static com.dalladex.smarty.TestSupport.drag;
import static com.dalladex.smarty.TestSupport.waitFor;
import static com.dalladex.smarty.TestSupport.write;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;

/** The eraser: the automatic cut-out, then strokes erased by hand, undone and redone, answered to the screen that opened it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EraserTest {

    private final File smarty = RuntimeEnvironment.getApplication().getDir("Smarty", Context.MODE_PRIVATE);

    @Test
    public void cutOutStrokeUndoRedoAndDoneAnswersThePicture() throws Exception {
        Eraser eraser = openOnARedSquare();
        Bitmap edited = eraser.editorView.mEditImage;
        int w = edited.getWidth(), h = edited.getHeight();
        // Pixel 5,5 lies in the white border, outside the square from 40 to 280 across and 40 to
        // 310 down.
        assertEquals("the border's colour is cut out", 0, Color.alpha(edited.getPixel(5, 5)));

        useTheBrush(eraser);
        // The brush works 100 px above the finger.
        drag(eraser.editorView, w / 3, h / 2 + 100, w * 2 / 3, h / 2 + 100);
        // A finished stroke adds a second undo entry after the loading one; it is recorded later,
        // so poll.
        waitFor(() -> eraser.editorView.UndoArray.size() == 2);
        eraser.findViewById(R.id.undo).performClick();
        // The stroke erased the middle, 100 px above the drag line; undo brings back red.
        assertEquals(Color.RED, eraser.editorView.mEditImage.getPixel(w / 2, h / 2));
        // A pan between undo and redo leaves the brush's clearing mode set; redo must not wipe the picture.
        eraser.findViewById(R.id.zoom).performClick();
        drag(eraser.editorView, w / 2, h / 2, w / 2 + 20, h / 2);
        eraser.findViewById(R.id.redo).performClick();
        eraser.findViewById(R.id.done_eraser).performClick();

        ShadowActivity shadow = shadowOf(eraser);
        waitFor(eraser::isFinishing);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        Bitmap answer = BitmapFactory.decodeFile(new File(shadow.getResultIntent().getStringExtra("erase_image"),
                "temp_img_eraser_image.png").getPath());
        // After redo the middle is clear again; 40 px below it the stroke never reached, so it
        // stays red.
        assertEquals(0, Color.alpha(answer.getPixel(w / 2, h / 2)));
        assertEquals(Color.RED, answer.getPixel(w / 2, h / 2 + 40));
        assertEquals(0, Color.alpha(answer.getPixel(5, 5)));
    }

    @Test
    public void redoAfterANewStrokeKeepsTheNewStroke() throws Exception {
        Eraser eraser = openOnARedSquare();
        int w = eraser.editorView.mEditImage.getWidth(), h = eraser.editorView.mEditImage.getHeight();
        useTheBrush(eraser);
        // The finger at h/2+40 erases at h/2-60.
        drag(eraser.editorView, w / 3, h / 2 + 40, w * 2 / 3, h / 2 + 40);
        waitFor(() -> eraser.editorView.UndoArray.size() == 2);
        eraser.findViewById(R.id.undo).performClick();
        // Erasing at h/2+60; after the undo this stroke brings the list back to two, the load and
        // itself.
        drag(eraser.editorView, w / 3, h / 2 + 160, w * 2 / 3, h / 2 + 160);
        waitFor(() -> eraser.editorView.UndoArray.size() == 2);
        // Redo after a new stroke has nothing left to redo.
        eraser.findViewById(R.id.redo).performClick();
        assertEquals("the new stroke stays", 0, Color.alpha(eraser.editorView.mEditImage.getPixel(w / 2, h / 2 + 60)));
        assertEquals("the undone stroke stays undone", Color.RED, eraser.editorView.mEditImage.getPixel(w / 2, h / 2 - 60));
    }

    /** BgEraser hands on its picture, a red square on white, and with nothing cut yet a copy of it as the cut-out. */
    private Eraser openOnARedSquare() throws Exception {
        // White 320 by 350, then red only inside the clip from 40,40 to 280,310.
        Bitmap photo = Bitmap.createBitmap(320, 350, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(photo);
        canvas.drawColor(Color.WHITE);
        canvas.clipRect(40, 40, 280, 310);
        canvas.drawColor(Color.RED);
        write(photo, smarty, "temp_img_eraser.png");
        write(photo, smarty, "temp_img_eraser_cut.png");
        // Both extras name the same directory; the activity finds the photo and cut-out there by
        // file name.
        Eraser eraser = Robolectric.buildActivity(Eraser.class, new Intent().putExtra("image_Uri", smarty.getPath())
                .putExtra("image_Uri_AutoCut", smarty.getPath()).putExtra("isComingFrom", "BgEraser")).setup().get();
        // editorView appears only after setup, so the first wait also checks it is not null.
        waitFor(() -> eraser.editorView != null && eraser.editorView.UndoArray.size() == 1);
        return eraser;
    }

    /** Robolectric lays the screen out but never draws it; the editor maps touches once it is drawn. */
    private static void useTheBrush(Eraser eraser) {
        eraser.findViewById(R.id.eraser).performClick();
        View screen = eraser.getWindow().getDecorView();
        // Drawing the decor view into a throwaway bitmap runs the editor's drawing once.
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    @Test
    public void missingPictureFinishes() {
        // Neither path was written, so loading fails and the activity finishes during setup.
        Eraser eraser = Robolectric.buildActivity(Eraser.class, new Intent().putExtra("image_Uri", new File(smarty, "none").getPath())
                .putExtra("image_Uri_AutoCut", new File(smarty, "none").getPath()).putExtra("isComingFrom", "BgEraser")).setup().get();
        assertTrue(eraser.isFinishing());
    }
}
