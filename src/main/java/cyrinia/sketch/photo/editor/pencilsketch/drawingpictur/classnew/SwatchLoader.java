/*
 * Builds the same kind of swatch rows as SwatchBuilder, but image swatches come from
 * AppState.textureResIds and taps go to the Secure listeners, which read this class's own static
 * fields. It also offers decrypt, which turns a Base64 DES ciphertext into text using a key
 * derived from Pcecadnameacts.preferenceName.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.ItemSelectListener;

public class SwatchLoader {
    public static ArrayList cachedItems = new ArrayList();
    public static int[] drawableIds = null;
    public static String[] colorHexes = null;
    public static int[] swatchDrawables = null;

    public static void populateDrawableSwatches(Context context, LinearLayout layout, ItemSelectListener callback, int colorPosition) {
        // Swatch size comes from the same dimension resource as in SwatchBuilder, truncated to
        // whole pixels.
        int dimSize = (int) context.getResources().getDimension(R.dimen.fontsixes);
        // A null layout skips the clear, but addView in the loop then throws NullPointerException
        // whenever the array is not empty.
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }
        drawableIds = AppState.textureResIds;
        // The thumbnail and the id passed to onItemChosen are the same resource here, unlike
        // SwatchBuilder's large and small pairs.
        swatchDrawables = AppState.textureResIds;
        int swatchCount = drawableIds.length;
        for (int i = 0; i < swatchCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimSize, dimSize);
            params.setMargins(5, 5, 5, 5);
            ImageView swatch = new ImageView(context);
            swatch.setLayoutParams(params);
            swatch.setImageResource(swatchDrawables[i]);
            // View id i lets SecureImageSwatchClickListener read drawableIds[i] on a tap.
            swatch.setId(i);
            swatch.setOnClickListener(new SecureImageSwatchClickListener(callback, swatch));
            layout.addView(swatch);
        }
    }

    public static void populateColorSwatches(Context context, LinearLayout layout, ItemSelectListener callback, int colorPosition) {
        int dimSize = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (layout != null) {
            layout.removeAllViewsInLayout();
        }
        // This is the same PaletteData colour array that SwatchBuilder uses; only the field
        // holding it differs.
        colorHexes = PaletteData.colorHexes;
        int swatchCount = colorHexes.length;
        for (int i = 0; i < swatchCount; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(dimSize, dimSize);
            params.setMargins(5, 5, 5, 5);
            ImageView swatch = new ImageView(context);
            swatch.setLayoutParams(params);
            swatch.setBackgroundColor(Color.parseColor(colorHexes[i]));
            swatch.setId(i);
            swatch.setOnClickListener(new SecureColorSwatchClickListener(callback, swatch));
            layout.addView(swatch);
        }
    }

    // DES-decrypts a Base64 string; returns the input unchanged if decryption fails.
    public static String decrypt(String EncryptedString) {
        String DecrypedString = EncryptedString;
        try {
            String DESEncryptionKey = Pcecadnameacts.preferenceName;
            // The key is the UTF-8 bytes of preferenceName. DESKeySpec uses the first 8 bytes and
            // throws InvalidKeyException if there are fewer; that exception is caught, so the
            // input comes back.
            DESKeySpec keySpec = new DESKeySpec(DESEncryptionKey.getBytes("UTF8"));
            SecretKey key = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);
            // Flag 0 is Base64.DEFAULT. Malformed Base64 throws IllegalArgumentException, which
            // none of the catch blocks handle, so it reaches the caller.
            byte[] encryptedBytes = Base64.decode(EncryptedString, 0);
            Cipher cipher = Cipher.getInstance("DES");
            // Mode 2 is Cipher.DECRYPT_MODE.
            cipher.init(2, key);
            // Ciphertext whose length is not a multiple of DES's 8-byte block fails here with
            // IllegalBlockSizeException, which is caught.
            byte[] decryptedBytes = cipher.doFinal(encryptedBytes);
            // The bytes are decoded with the platform default charset, which is UTF-8 on Android.
            DecrypedString = new String(decryptedBytes);
        } catch (InvalidKeyException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e2) {
            e2.printStackTrace();
        } catch (InvalidKeySpecException e3) {
            e3.printStackTrace();
        } catch (NoSuchAlgorithmException e4) {
            e4.printStackTrace();
        } catch (BadPaddingException e5) {
            e5.printStackTrace();
        } catch (NoSuchPaddingException e6) {
            e6.printStackTrace();
        } catch (IllegalBlockSizeException e7) {
            e7.printStackTrace();
        }
        return DecrypedString;
    }
}
