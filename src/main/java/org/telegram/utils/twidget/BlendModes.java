/*
 * Maps integer blend-mode codes to Android BlendMode values for a Paint. The codes are positions
 * in a fixed table, and applyBlendMode looks a code up and sets the result on the caller's Paint.
 */
package org.telegram.utils.twidget;

import android.graphics.BlendMode;
import android.graphics.Paint;

import org.telegram.messenger.MessengerBlendModes;
import org.telegram.ui.Components.ComponentBlendModes;
import org.telegram.ui.UiBlendModes;

public abstract class BlendModes {
  /**
   * Table order is the code contract: index 0 is SourceOver, 2 is SourceOut, and 25 is Luminosity.
   * Reordering or inserting entries changes what every existing code means.
   */
  public static final BlendMode[] blendModes = new BlendMode[]{
    /* SourceOver */ UiBlendModes.sourceOver(),
    /* SourceIn */ y0.b_2.b(),
    /* SourceOut */ BlendMode.SRC_OUT,
    /* SourceAtop */ BlendMode.SRC_ATOP,
    /* DestinationOver */ BlendMode.DST_OVER,
    /* DestinationIn */ ComponentBlendModes.destinationIn(),
    /* DestinationOut */ BlendMode.DST_OUT,
    /* DestinationAtop */ BlendMode.DST_ATOP,
    /* Lighter */ PlanPurchaseAction.lighter(),
    /* Copy */ BlendMode.SRC,
    /* Xor */ BlendMode.XOR,
    /* Multiply */ BlendMode.MULTIPLY,
    /* Screen */ PlanPurchaseAction.screen(),
    /* Overlay */ PlanPurchaseAction.overlay(),
    /* Darken */ BlendMode.DARKEN,
    /* Lighten */ BlendMode.LIGHTEN,
    /* ColorDodge */ PlanPurchaseAction.colorDodge(),
    /* ColorBurn */ PlanPurchaseAction.colorBurn(),
    /* HardLight */ BlendMode.HARD_LIGHT,
    /* SoftLight */ MessengerBlendModes.softLight(),
    /* Difference */ BlendMode.DIFFERENCE,
    /* Exclusion */ BlendMode.EXCLUSION,
    /* Hue */ BlendMode.HUE,
    /* Saturation */ BlendMode.SATURATION,
    /* Color */ BlendMode.COLOR,
    /* Luminosity */ BlendMode.LUMINOSITY
  };

  /**
   * Code 0, negative codes and codes of 26 or more all give null, so the Paint's blend mode is
   * cleared rather than looked up. For example, code 3 sets SRC_ATOP and code 40 clears it.
   */
  public static void applyBlendMode(int blendModeCode, Paint paint) {
    var blendMode = blendModeCode > 0 && blendModeCode < blendModes.length ? blendModes[blendModeCode] : null;
    paint.setBlendMode(blendMode);
  }
}
