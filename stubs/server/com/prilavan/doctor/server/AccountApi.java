/*
 * Stands in for the app's REST backend and chat server, which can't be had: this part answers
 * login/* (password login, logout, security questions, password reset).
 */
package com.prilavan.doctor.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import static com.prilavan.doctor.server.StandInServer.fail;
import static com.prilavan.doctor.server.StandInServer.list;
import static com.prilavan.doctor.server.StandInServer.ok;
import static com.prilavan.doctor.server.StandInServer.okMsg;

/**
 * Accounts are the rows of "doctors" and "consultants"; a user whose "questions" are empty has
 * not logged in before and gets 301. Two wrong sets of answers lock the password reset.
 */
final class AccountApi {

    private AccountApi() {
    }

    /** Endpoints that need no token. */
    static boolean isPublic(String path) {
        return path.equals("login/password") || path.equals("login/change/password")
                || path.startsWith("login/user/encryptquestion/");
    }

    static void register(StandInServer s) {
        State state = s.state;

        s.route("POST login/password", c -> {
            JSONObject body = c.json();
            String[] role = new String[1];
            JSONObject user = account(state, body.getString("phone"), role);
            if (user == null) {
                return fail(400, "该手机号未注册");
            }
            if (!user.getString("password").equals(body.getString("password"))) {
                return fail(400, "密码错误，请重新输入");
            }
            if (questions(user).isEmpty()) {
                return fail(301, "首次登录，请先设置密保问题");
            }
            JSONObject data = new JSONObject(true);
            data.put("token", s.login(role[0], user.getString("id")));
            data.put("user", state.userInfo(role[0], user));
            return ok(data);
        });

        s.route("POST login/out", c -> {
            s.logout(c.session);
            return okMsg("退出成功");
        });

        s.route("GET login/user/encryptquestion/getSys", c -> {
            JSONArray rows = new JSONArray();
            for (JSONObject q : state.table("securityQuestions")) {
                rows.add(question(q.getString("id"), q.getString("question")));
            }
            return list(rows, rows.size());
        });

        s.route("POST login/user/encryptquestion/addQuestion", c -> {
            JSONObject body = c.json();
            JSONObject user = account(state, body.getString("phone"), new String[1]);
            if (user == null) {
                return fail(400, "该手机号未注册");
            }
            JSONArray data = body.getJSONArray("data");
            if (data == null || data.size() != 2) {
                return fail(400, "请设置两个密保问题");
            }
            JSONArray stored = new JSONArray();
            for (int k = 0; k < data.size(); k++) {
                JSONObject q = data.getJSONObject(k);
                if (State.empty(q.getString("question")) || State.empty(q.getString("answer"))) {
                    return fail(400, "密保问题和答案不能为空");
                }
                String id = State.empty(q.getString("id")) || "0".equals(q.getString("id"))
                        ? "c" + user.getString("id") + "-" + (k + 1) : q.getString("id");
                JSONObject row = question(id, q.getString("question"));
                row.put("answer", q.getString("answer").trim());
                stored.add(row);
            }
            user.put("questions", stored);
            return okMsg("密保问题设置成功");
        });

        s.route("POST login/user/encryptquestion/getByUserId", c -> {
            JSONObject user = account(state, c.json().getString("phone"), new String[1]);
            if (user == null) {
                return list(new JSONArray(), 0);
            }
            if (user.getIntValue("answerFailures") >= 2) {
                return fail(400, "密保问题已连续答错两次，请找管理员重置密码！");
            }
            if (questions(user).isEmpty()) {
                return fail(400, "该账号未设置密保问题，请使用初始密码登录");
            }
            JSONArray rows = new JSONArray();
            for (JSONObject q : questions(user).toJavaList(JSONObject.class)) {
                rows.add(question(q.getString("id"), q.getString("question")));
            }
            return list(rows, rows.size());
        });

        s.route("POST login/user/encryptquestion/submitAnswer", c -> {
            JSONObject body = c.json();
            JSONObject user = account(state, body.getString("phone"), new String[1]);
            if (user == null) {
                return fail(400, "该手机号未注册");
            }
            if (user.getIntValue("answerFailures") >= 2) {
                return fail(400, "密保问题已连续答错两次，请找管理员重置密码！");
            }
            JSONArray given = body.getJSONArray("data");
            JSONArray stored = questions(user);
            boolean right = given != null && given.size() == stored.size();
            for (int k = 0; right && k < stored.size(); k++) {
                JSONObject q = stored.getJSONObject(k);
                String answer = null;
                for (int g = 0; g < given.size(); g++) {
                    if (q.getString("id").equals(given.getJSONObject(g).getString("id"))) {
                        answer = given.getJSONObject(g).getString("answer");
                    }
                }
                right = answer != null && answer.trim().equals(q.getString("answer"));
            }
            if (!right) {
                user.put("answerFailures", user.getIntValue("answerFailures") + 1);
                return fail(400, "答案错误");
            }
            user.put("answerFailures", 0);
            user.put("resetAllowed", true);
            return okMsg("验证成功");
        });

        s.route("POST login/change/password", c -> {
            JSONObject body = c.json();
            JSONObject user = account(state, body.getString("userName"), new String[1]);
            if (user == null) {
                return fail(400, "该手机号未注册");
            }
            if (!user.getBooleanValue("resetAllowed")) {
                return fail(400, "请先回答密保问题");
            }
            String password = body.getString("newPwd");
            if (password == null || password.length() < 6) {
                return fail(400, "密码不能少于6位");
            }
            if (!password.equals(body.getString("confirmPwd"))) {
                return fail(400, "两次输入的密码不一致");
            }
            user.put("password", password);
            user.put("resetAllowed", false);
            return okMsg("密码修改成功，请重新登录");
        });
    }

    /** The doctor or counselor with this phone; role[0] tells which. */
    static JSONObject account(State state, String phone, String[] role) {
        JSONObject user = state.find("doctors", "phone", phone);
        role[0] = "doctor";
        if (user == null) {
            user = state.find("consultants", "phone", phone);
            role[0] = "consultant";
        }
        return user;
    }

    private static JSONArray questions(JSONObject user) {
        JSONArray q = user.getJSONArray("questions");
        return q == null ? new JSONArray() : q;
    }

    private static JSONObject question(String id, String question) {
        JSONObject q = new JSONObject(true);
        q.put("id", id);
        q.put("question", question);
        return q;
    }
}
