// Stand-in for the relocated code syntax highlighter: resolves a language name and marks its strings, numbers, comments and keywords.
package highlight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class CodeLanguages {
    public static final int TOKEN_STRING = 0;
    public static final int TOKEN_NUMBER = 1;
    public static final int TOKEN_COMMENT = 2;
    public static final int TOKEN_KEYWORD = 3;

    /** Receives the tokens found: each {start, end, type}. */
    public interface Callback {
        void onTokens(List<int[]> tokens);
    }

    private static final Map<String, String> ALIASES = new HashMap<>();
    private static final Map<String, Set<String>> KEYWORDS = new HashMap<>();

    private static void language(String name, String aliases, String keywords) {
        ALIASES.put(name, name);
        for (String alias : aliases.split(" ")) {
            if (!alias.isEmpty()) {
                ALIASES.put(alias, name);
            }
        }
        KEYWORDS.put(name, new HashSet<>(Arrays.asList(keywords.split(" "))));
    }

    static {
        language("java", "", "abstract boolean break byte case catch char class continue default do double else enum extends final finally float for if implements import instanceof int interface long new null package private protected public return short static super switch this throw throws true false try void while");
        language("kotlin", "kt kts", "as break class continue do else false for fun if in interface is null object package return super this throw true try typealias val var when while");
        language("javascript", "js jsx mjs", "async await break case catch class const continue default delete do else export extends false finally for function if import in instanceof let new null return super switch this throw true try typeof undefined var void while yield");
        language("typescript", "ts tsx", "any as async await boolean break case catch class const continue default else enum export extends false for function if implements import in interface let new null number private protected public return string switch this throw true try type var void while");
        language("python", "py", "and as assert async await break class continue def del elif else except False finally for from global if import in is lambda None nonlocal not or pass raise return True try while with yield");
        language("c", "h", "auto break case char const continue default do double else enum extern float for goto if int long register return short signed sizeof static struct switch typedef union unsigned void volatile while");
        language("cpp", "c++ cc cxx hpp", "auto bool break case catch char class const continue default delete do double else enum false float for if int long namespace new nullptr private protected public return short static struct switch template this throw true try typename using virtual void while");
        language("go", "golang", "break case chan const continue default defer else fallthrough for func go goto if import interface map nil package range return select struct switch type var");
        language("rust", "rs", "as break const continue crate else enum false fn for if impl in let loop match mod move mut pub ref return self static struct super trait true type unsafe use where while");
        language("swift", "", "as break case class continue default defer do else enum extension false for func guard if import in init let nil protocol return self static struct switch throw true try var while");
        language("bash", "sh shell zsh", "case do done elif else esac fi for function if in then until while");
        language("sql", "", "and as by create delete from group having insert into join not null or order select set table update values where");
        language("json", "", "true false null");
    }

    /** The highlighter's name of a language ("" when it knows none of that name). */
    public static String resolveLanguage(String name) {
        if (name == null) {
            return "";
        }
        String resolved = ALIASES.get(name.trim().toLowerCase(Locale.ROOT));
        return resolved == null ? "" : resolved;
    }

    /** Finds the tokens of text in the (resolved) language and hands them to the callback. */
    public void highlight(String text, String language, Callback callback) {
        callback.onTokens(tokenize(text, language));
    }

    private static List<int[]> tokenize(String text, String language) {
        List<int[]> tokens = new ArrayList<>();
        Set<String> keywords = KEYWORDS.get(language);
        boolean hashComments = language.equals("python") || language.equals("bash");
        int n = text.length();
        int i = 0;
        while (i < n) {
            char c = text.charAt(i);
            if (c == '"' || c == '\'' || c == '`') {
                int j = i + 1;
                while (j < n && text.charAt(j) != c && text.charAt(j) != '\n') {
                    j += text.charAt(j) == '\\' ? 2 : 1;
                }
                j = Math.min(n, j + 1);
                tokens.add(new int[]{i, j, TOKEN_STRING});
                i = j;
            } else if ((c == '/' && i + 1 < n && text.charAt(i + 1) == '/') || (hashComments && c == '#') || (language.equals("sql") && c == '-' && i + 1 < n && text.charAt(i + 1) == '-')) {
                int j = text.indexOf('\n', i);
                j = j < 0 ? n : j;
                tokens.add(new int[]{i, j, TOKEN_COMMENT});
                i = j;
            } else if (c == '/' && i + 1 < n && text.charAt(i + 1) == '*') {
                int j = text.indexOf("*/", i + 2);
                j = j < 0 ? n : j + 2;
                tokens.add(new int[]{i, j, TOKEN_COMMENT});
                i = j;
            } else if (Character.isDigit(c)) {
                int j = i + 1;
                while (j < n && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '.' || text.charAt(j) == '_')) {
                    j++;
                }
                tokens.add(new int[]{i, j, TOKEN_NUMBER});
                i = j;
            } else if (Character.isLetter(c) || c == '_') {
                int j = i + 1;
                while (j < n && (Character.isLetterOrDigit(text.charAt(j)) || text.charAt(j) == '_')) {
                    j++;
                }
                String word = text.substring(i, j);
                if (keywords != null && keywords.contains(language.equals("sql") ? word.toLowerCase(Locale.ROOT) : word)) {
                    tokens.add(new int[]{i, j, TOKEN_KEYWORD});
                }
                i = j;
            } else {
                i++;
            }
        }
        return tokens;
    }
}
