// Stand-in for the base messenger's photo paint brush.
package app.worker;

public class BrushStroke {
}
