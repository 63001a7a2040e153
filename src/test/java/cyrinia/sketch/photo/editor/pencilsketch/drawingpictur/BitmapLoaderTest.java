/*
 * Checks BitmapLoader.decodeSampledBitmap against real PNG files written into a JUnit temporary
 * folder, with Robolectric's native graphics so that encoding and decoding actually run. One test
 * checks the size, config and mutability of a large decode; the other checks a path with no file
 * behind it.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapLoaderTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void largeFileIsSampledDownByAPowerOfTwoKeepingTheRequestedSize() throws Exception {
        File file = folder.newFile("big.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // A blank 1600x1200 image is enough, since only its dimensions drive the sampling.
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Bitmap bitmap = BitmapLoader.decodeSampledBitmap(RuntimeEnvironment.getApplication(), 400, 300, true, null,
                file.getPath());
        // 400x300 is exactly a quarter of each side, so a sample of 4 lands on the request.
        assertEquals(400, bitmap.getWidth());
        assertEquals(300, bitmap.getHeight());
        assertEquals(Bitmap.Config.ARGB_8888, bitmap.getConfig());
        assertTrue(bitmap.isMutable());
        // For 500x300 a sample of 4 would give only 400 wide, below the request, so the expected
        // decode is the sample of 2: 800 wide.
        assertEquals(800, BitmapLoader.decodeSampledBitmap(RuntimeEnvironment.getApplication(), 500, 300, true,
                null, file.getPath()).getWidth());
    }

    @Test
    public void missingFileGivesNull() {
        // A path in the temporary folder that was never created is expected to give null rather
        // than throw.
        assertNull(BitmapLoader.decodeSampledBitmap(RuntimeEnvironment.getApplication(), 10, 10, true, null,
                new File(folder.getRoot(), "none.png").getPath()));
    }
}
