package app.media;

import app.dispatch.o_2;

import android.graphics.Point;
import android.graphics.Rect;

import java.util.Arrays;
import java.util.List;

import k8.c2_2;

/** Utils class for bounding box conversion. */
public abstract class BoundingBoxUtils {
  public static final o_2 converter = new o_2(2);

  /**
   * Gets a Rect bounding box from a list of points.
   */
  public static Rect getBoundingBox(List<Point> cornerPoints) {
    // An empty list yields an inverted Rect with left Integer.MAX_VALUE and right
    // Integer.MIN_VALUE.
    int left = Integer.MAX_VALUE;
    int top = Integer.MAX_VALUE;
    int right = Integer.MIN_VALUE;
    int bottom = Integer.MIN_VALUE;
    for (Point point : cornerPoints) {
      left = Math.min(left, point.x);
      top = Math.min(top, point.y);
      right = Math.max(right, point.x);
      bottom = Math.max(bottom, point.y);
    }
    return new Rect(left, top, right, bottom);
  }

  /**
   * Gets the four corner points of a rotated box.
   */
  public static List<Point> getCornerPoints(c2_2 element) {
    Point[] points = new Point[4];

    // e is taken as degrees. Example: a=10, b=20, c=100, d=50, e=90 gives corners (10,20),
    // (10,120), (-40,120), (-40,20).
    double angle = Math.toRadians(element.e);
    double sinA = Math.sin(angle);
    double cosA = Math.cos(angle);

    // Rotates the box's width and height edges around its first corner.
    points[0] = new Point(element.a, element.b);
    points[1] = new Point((int) (element.a + element.c * cosA), (int) (element.b + element.c * sinA));
    points[2] =
        new Point(
            (int) (points[1].x - element.d * sinA), (int) (points[1].y + element.d * cosA));
    // Derived from the already truncated points, so the four corners always form a closed
    // parallelogram.
    points[3] =
        new Point(
            points[2].x - points[1].x + points[0].x, points[2].y - points[1].y + points[0].y);

    return Arrays.asList(points);
  }

}
