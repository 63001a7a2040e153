/*
 * Click handler for the effect buttons. The clicked view's id is the effect index, which it stores
 * in the owner's selectedIndex and passes to the owner's listener.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.view.View;

class ItemClickListener implements View.OnClickListener {
    final Axtoralui1 owner;
    ItemClickListener(Axtoralui1 owner) {
        this.owner = owner;
    }

    @Override
    public void onClick(View v) {
        this.owner.selectedIndex = v.getId();
        this.owner.listener.onEffectPicked(this.owner.selectedIndex);
    }
}
