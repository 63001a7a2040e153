/*
 * Click handler that ignores the clicked view and asks its Polaitosdosie1 owner to show the promo
 * dialog.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.view.View;

class GiftClickListener implements View.OnClickListener {
    final Polaitosdosie1 owner;

    GiftClickListener(Polaitosdosie1 ctx) {
        this.owner = ctx;
    }

    @Override
    public void onClick(View v) {
        this.owner.showPromoDialog();
    }
}
