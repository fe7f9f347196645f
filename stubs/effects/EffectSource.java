// Stand-in for a relocated drawing library's effect source: hands out drawables that follow it.
package effects;

import drawable.ColorInvalidator;

public interface EffectSource {
    ColorInvalidator newListener();

    void addListener(ColorInvalidator listener);
}
