/*
 * Stands in for the app's REST backend and chat server, which can't be had: this part reads the
 * stand-in's starting data from seed.json beside it.
 */
package com.prilavan.doctor.server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.Feature;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Loads seed.json into tables of rows. Every top-level entry but "lists" and "_about" is a table: an array
 * whose elements are rows, or blocks {"repeat": n, "row": {...}} that give n rows. Strings in a
 * row may hold ${expression}: numbers, 'text', i (the 1-based row number of a block), + - * / %,
 * comparisons, c ? a : b, and the functions d(days), dt(days, minutes), ago(minutes),
 * pick('list', n) and pad(n, width). Dates are counted from today, so "today" stays today.
 */
final class Seed {

    static final String FILE = "stubs/server/com/prilavan/doctor/server/seed.json";

    private final JSONObject lists;
    private final long startOfToday;
    private final long now = System.currentTimeMillis();

    private Seed(JSONObject lists) {
        this.lists = lists == null ? new JSONObject() : lists;
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        startOfToday = c.getTimeInMillis();
    }

    static Map<String, List<JSONObject>> load() {
        JSONObject root = JSON.parseObject(read(), Feature.OrderedField);
        Seed seed = new Seed(root.getJSONObject("lists"));
        Map<String, List<JSONObject>> tables = new LinkedHashMap<>();
        for (String name : root.keySet()) {
            if (name.equals("lists") || name.startsWith("_")) {
                continue;
            }
            List<JSONObject> rows = new ArrayList<>();
            for (Object item : root.getJSONArray(name)) {
                JSONObject element = (JSONObject) item;
                if (element.containsKey("repeat")) {
                    int count = element.getIntValue("repeat");
                    for (int i = 1; i <= count; i++) {
                        rows.add((JSONObject) seed.expand(element.getJSONObject("row"), i));
                    }
                } else {
                    rows.add((JSONObject) seed.expand(element, 0));
                }
            }
            tables.put(name, rows);
        }
        return tables;
    }

    private static String read() {
        try (InputStream in = Seed.class.getResourceAsStream("seed.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
            return new String(Files.readAllBytes(Paths.get(FILE)), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("seed.json not found on the class path nor at " + FILE, e);
        }
    }

    private Object expand(Object value, int i) {
        if (value instanceof JSONObject) {
            JSONObject out = new JSONObject(true);
            for (Map.Entry<String, Object> e : ((JSONObject) value).entrySet()) {
                out.put(e.getKey(), expand(e.getValue(), i));
            }
            return out;
        }
        if (value instanceof JSONArray) {
            JSONArray out = new JSONArray();
            for (Object o : (JSONArray) value) {
                out.add(expand(o, i));
            }
            return out;
        }
        if (!(value instanceof String) || !((String) value).contains("${")) {
            return value;
        }
        String text = (String) value;
        int open = text.indexOf("${");
        int close = text.indexOf('}', open);
        if (open == 0 && close == text.length() - 1) {
            return new Expr(text.substring(2, close), i).parse();
        }
        StringBuilder sb = new StringBuilder();
        int from = 0;
        while (open >= 0) {
            close = text.indexOf('}', open);
            sb.append(text, from, open).append(new Expr(text.substring(open + 2, close), i).parse());
            from = close + 1;
            open = text.indexOf("${", from);
        }
        return sb.append(text.substring(from)).toString();
    }

    /** A recursive-descent reader of one ${...} expression; values are Long or String. */
    private final class Expr {
        private final String s;
        private final int i;
        private int pos;

        Expr(String s, int i) {
            this.s = s;
            this.i = i;
        }

        Object parse() {
            Object v = ternary();
            skip();
            if (pos != s.length()) {
                throw new IllegalArgumentException("seed expression: " + s);
            }
            return v;
        }

        private Object ternary() {
            Object c = comparison();
            if (eat("?")) {
                Object a = ternary();
                expect(":");
                Object b = ternary();
                return num(c) != 0 ? a : b;
            }
            return c;
        }

        private Object comparison() {
            Object a = sum();
            for (String op : new String[]{"==", "!=", "<=", ">=", "<", ">"}) {
                if (eat(op)) {
                    Object b = sum();
                    int cmp = a instanceof String || b instanceof String
                            ? String.valueOf(a).compareTo(String.valueOf(b)) : Long.compare(num(a), num(b));
                    boolean r = op.equals("==") ? cmp == 0 : op.equals("!=") ? cmp != 0 : op.equals("<=") ? cmp <= 0
                            : op.equals(">=") ? cmp >= 0 : op.equals("<") ? cmp < 0 : cmp > 0;
                    return r ? 1L : 0L;
                }
            }
            return a;
        }

        private Object sum() {
            Object a = product();
            while (true) {
                if (eat("+")) {
                    Object b = product();
                    a = a instanceof String || b instanceof String ? String.valueOf(a) + b : (Object) (num(a) + num(b));
                } else if (eat("-")) {
                    a = num(a) - num(product());
                } else {
                    return a;
                }
            }
        }

        private Object product() {
            Object a = unary();
            while (true) {
                if (eat("*")) {
                    a = num(a) * num(unary());
                } else if (eat("/")) {
                    a = num(a) / num(unary());
                } else if (eat("%")) {
                    a = Math.floorMod(num(a), num(unary()));
                } else {
                    return a;
                }
            }
        }

        private Object unary() {
            if (eat("-")) {
                return -num(unary());
            }
            return primary();
        }

        private Object primary() {
            skip();
            char c = s.charAt(pos);
            if (c == '(') {
                pos++;
                Object v = ternary();
                expect(")");
                return v;
            }
            if (c == '\'') {
                int end = s.indexOf('\'', pos + 1);
                String v = s.substring(pos + 1, end);
                pos = end + 1;
                return v;
            }
            if (Character.isDigit(c)) {
                int start = pos;
                while (pos < s.length() && Character.isDigit(s.charAt(pos))) {
                    pos++;
                }
                return Long.parseLong(s.substring(start, pos));
            }
            int start = pos;
            while (pos < s.length() && Character.isLetter(s.charAt(pos))) {
                pos++;
            }
            String name = s.substring(start, pos);
            if (name.equals("i")) {
                return (long) i;
            }
            expect("(");
            List<Object> args = new ArrayList<>();
            if (!eat(")")) {
                do {
                    args.add(ternary());
                } while (eat(","));
                expect(")");
            }
            return call(name, args);
        }

        private Object call(String name, List<Object> args) {
            switch (name) {
                case "d":
                    return new SimpleDateFormat("yyyy-MM-dd").format(new Date(startOfToday + num(args.get(0)) * 86400000L));
                case "dt":
                    long minutes = args.size() > 1 ? num(args.get(1)) : 0;
                    return State.format(new Date(startOfToday + num(args.get(0)) * 86400000L + minutes * 60000L));
                case "ago":
                    return State.format(new Date(now - num(args.get(0)) * 60000L));
                case "pick":
                    JSONArray list = lists.getJSONArray(String.valueOf(args.get(0)));
                    Object v = list.get(Math.floorMod((int) num(args.get(1)), list.size()));
                    return v instanceof Number ? (Object) ((Number) v).longValue() : v;
                case "pad":
                    return String.format("%0" + num(args.get(1)) + "d", num(args.get(0)));
                default:
                    throw new IllegalArgumentException("seed function: " + name);
            }
        }

        private long num(Object v) {
            return v instanceof Long ? (Long) v : Long.parseLong(String.valueOf(v));
        }

        private void skip() {
            while (pos < s.length() && s.charAt(pos) == ' ') {
                pos++;
            }
        }

        private boolean eat(String token) {
            skip();
            if (s.startsWith(token, pos)) {
                pos += token.length();
                return true;
            }
            return false;
        }

        private void expect(String token) {
            if (!eat(token)) {
                throw new IllegalArgumentException("seed expression, expected " + token + ": " + s);
            }
        }
    }
}
