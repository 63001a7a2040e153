package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.graphics.Color;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/**
 * The sticker sets of the sticker dialog (one per category icon) and the colour array of the
 * text dialog's grids. firstTool is the grid shown when the dialog opens.
 */
public class EditToolType {
    /** Icon imgstcka1. */
    public static int[] firstTool = {R.drawable.stickera1, R.drawable.stickera2, R.drawable.stickera3};
    /** Icon imgstcka8. */
    public static int[] secondTool = {R.drawable.stickerb1, R.drawable.stickerb2, R.drawable.stickerb3};
    /** Icon imgstcka2. */
    public static int[] thirdTool = {R.drawable.stickerc1, R.drawable.stickerc2, R.drawable.stickerc3};
    /** Icon imgstcka5. */
    public static int[] fourthTool = {R.drawable.stickerd1, R.drawable.stickerd2, R.drawable.stickerd3};
    /** Icon imgstcka7. */
    public static int[] fifthTool = {R.drawable.stickere1, R.drawable.stickere2, R.drawable.stickere3};

    /**
     * [0] #123123 is "none"/"custom" and [1] #f2f1f0 opens the picker in the adapters that show
     * icons there; the rest are plain swatches.
     */
    public static int[] colors = {Color.parseColor("#123123"), Color.parseColor("#f2f1f0"),
            Color.parseColor("#ffffff"), Color.parseColor("#000000"), Color.parseColor("#FF0000"),
            Color.parseColor("#00FFFF"), Color.parseColor("#0000FF"), Color.parseColor("#0000A0"),
            Color.parseColor("#ADD8E6"), Color.parseColor("#800080"), Color.parseColor("#FFFF00"),
            Color.parseColor("#00FF00"), Color.parseColor("#FF00FF"), Color.parseColor("#C0C0C0"),
            Color.parseColor("#808080"), Color.parseColor("#FFA500"), Color.parseColor("#A52A2A"),
            Color.parseColor("#800000"), Color.parseColor("#008000"), Color.parseColor("#808000"),
            Color.parseColor("#81c784"), Color.parseColor("#a5d6a7"), Color.parseColor("#2d5d66"),
            Color.parseColor("#0ba6d1"), Color.parseColor("#f43810"), Color.parseColor("#f4aa10"),
            Color.parseColor("#f209b8"), Color.parseColor("#4f1a00"), Color.parseColor("#a33f3b"),
            Color.parseColor("#05ab8b")};
}
