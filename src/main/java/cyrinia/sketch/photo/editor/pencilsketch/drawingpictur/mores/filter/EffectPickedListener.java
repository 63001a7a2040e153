/*
 * Callback that receives the index of the effect picked in the Axtoralui1 strip.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

public interface EffectPickedListener {
    void onEffectPicked(int index);

}
