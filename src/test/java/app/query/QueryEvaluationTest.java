/*
 * Checks filter, sort and limit evaluation on in-memory documents, and the canonical id of the
 * matching query target. Scores above 3 are kept, so 2 and the string "n/a" drop out. The rest are
 * sorted by score descending, with the document key as a tie-breaker, and the first three are
 * taken.
 */
package app.query;

import static org.junit.Assert.assertEquals;

import com.google.firebase.firestore.model.MutableDocument;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;

import va.b0_2;
import va.OrderBy;
import va.QueryTarget;

public class QueryEvaluationTest {
    private static MutableDocument doc(String key, Object score) {
        // Each document sits under rooms/ and has one field, score, which may be a number or a
        // string.
        return new MutableDocument("rooms/" + key, Map.of("score", score));
    }

    @Test
    public void filteredOrderedLimitedQueryKeepsTheRightDocuments() {
        FilterExpression above3 = new FilterExpression("score", FilterExpression.Operator.GREATER_THAN, 3);
        List<MutableDocument> docs = List.of(doc("a", 5), doc("f", 7), doc("b", 9), doc("d", 2), doc("e", "n/a"), doc("c", 7));

        List<MutableDocument> kept = new WhereFunction(above3, FunctionOptions.DEFAULT_OPTIONS).evaluate(null, docs);
        // The kept scores 9, 7, 7, 5 sort as b, then c and f tied at 7 and ordered by key, then a;
        // the first three are b, c, f.
        SortOrder[] orders = {new SortOrder(new FieldExpression("score"), Direction.DESCENDING), new SortOrder(DocumentKey.INSTANCE, Direction.ASCENDING)};
        List<MutableDocument> sorted = new SortFunction(orders, FunctionOptions.DEFAULT_OPTIONS).evaluate(null, kept);
        List<String> keys = new ArrayList<>();
        for (MutableDocument d : sorted.subList(0, 3)) keys.add(d.key);
        assertEquals(List.of("rooms/b", "rooms/c", "rooms/f"), keys);

        QueryTarget target = new QueryTarget(ya.m_2.v("rooms"), null, List.of(above3),
                List.of(new OrderBy(2, ya.m_2.v("score"))), 3, null, null);
        // The same query as an id, with collection, filter, order and limit as separate segments.
        assertEquals("rooms|f:score>3|ob:scoredesc|l:3", new b0_2(target).canonicalId());
    }
}
