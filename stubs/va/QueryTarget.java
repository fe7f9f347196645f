// Stand-in for a relocated copy of Firestore's query target: path, collection group, filters, orders, limit and bounds.
package va;

import app.query.FilterExpression;
import java.util.List;

public final class QueryTarget {
    /** The canonical id, once built. */
    public String a;
    public final List<OrderBy> b;
    public final List<FilterExpression> c;
    public final ya.m_2 d;
    public final String e;
    /** The limit; -1 for none. */
    public final long f;
    public final Bound g;
    public final Bound h_2;

    public QueryTarget(ya.m_2 path, String collectionGroup, List<FilterExpression> filters, List<OrderBy> orderBy,
                       long limit, Bound startAt, Bound endAt) {
        this.d = path;
        this.e = collectionGroup;
        this.c = filters;
        this.b = orderBy;
        this.f = limit;
        this.g = startAt;
        this.h_2 = endAt;
    }

    /** Whether the target is a single document (a document path, no group, no filters). */
    public boolean d() {
        return d.isDocumentPath() && e == null && c.isEmpty();
    }
}
