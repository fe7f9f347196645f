// Stand-in for a relocated copy of Firestore's boolean filter expression: one field compared with a constant.
package app.query;

import app.functions.Constants;
import com.google.firebase.firestore.model.MutableDocument;
import com.google.firebase.firestore.model.Values;
import com.google.firestore.v1.Value;
import evaluation.EvalContext;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import kotlin.jvm.functions.Function1;
import org.telegram.ui.Components.ChatLayoutHolder;

/**
 * Compares one document field with a constant: a missing field gives unknown; a field whose type
 * differs from the constant (any two numbers count as alike) gives true for NOT_EQUAL and unknown
 * otherwise; else Values.compare's sign decides the operator. compile() writes field, operator
 * name and constant as a map value.
 */
public final class FilterExpression {
    public enum Operator {
        LESS_THAN("<"), LESS_THAN_OR_EQUAL("<="), EQUAL("=="), NOT_EQUAL("!="), GREATER_THAN(">"), GREATER_THAN_OR_EQUAL(">=");

        final String symbol;

        Operator(String symbol) {
            this.symbol = symbol;
        }
    }

    public final String field;
    public final Operator operator;
    public final Value constant;

    public FilterExpression(String field, Operator operator, Object constant) {
        this.field = field;
        this.operator = operator;
        this.constant = Value.of(constant);
    }

    /** Canonical id of the filter (field, operator, value). */
    public String a() {
        return field + operator.symbol + constant;
    }

    public String describe() {
        return operator.name().toLowerCase() + "(" + field + ", " + constant + ")";
    }

    public Value compile(ChatLayoutHolder holder) {
        Map<String, Value> map = new LinkedHashMap<>();
        map.put("field", Value.of(field));
        map.put("op", Value.of(operator.name()));
        map.put("value", constant);
        return Value.of(map);
    }

    /**
     * The condition for one document: a boolean value, or unknown when the field is missing or of
     * another type than the constant (such a document never matches).
     */
    public Function1<MutableDocument, Object> evaluator(EvalContext context) {
        return doc -> {
            Value v = doc.getField(field);
            if (v == null) return Constants.UNKNOWN;
            boolean sameType = (v.value instanceof Number && constant.value instanceof Number)
                    || (v.value != null && constant.value != null && v.value.getClass() == constant.value.getClass())
                    || (v.value == null && constant.value == null);
            if (!sameType) {
                return operator == Operator.NOT_EQUAL ? Constants.of(Value.of(true)) : Constants.UNKNOWN;
            }
            int c = Values.compare(v, constant);
            boolean r;
            switch (operator) {
                case LESS_THAN: r = c < 0; break;
                case LESS_THAN_OR_EQUAL: r = c <= 0; break;
                case EQUAL: r = c == 0; break;
                case NOT_EQUAL: r = c != 0; break;
                case GREATER_THAN: r = c > 0; break;
                default: r = c >= 0; break;
            }
            return Constants.of(Value.of(r));
        };
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FilterExpression)) return false;
        FilterExpression f = (FilterExpression) o;
        return f.field.equals(field) && f.operator == operator && Objects.equals(f.constant, constant);
    }

    @Override
    public int hashCode() {
        return Objects.hash(field, operator, constant);
    }
}
