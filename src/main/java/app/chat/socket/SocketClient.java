package app.chat.socket;

import android.util.Log;

import java.net.URI;

import m.b.f.a;
import m.b.j.h_2;

/**
 * WebSocket
 */
public class SocketClient extends a {

    /**
     * m.b.g.b is passed to the base client's constructor as its second argument.
     */
    public SocketClient(URI serverUri) {
        super(serverUri, new m.b.g.b());
    }


    @Override
    public void a(h_2 handshakedata) {

    }

    @Override
    public void a(String message) {

    }


    @Override
    public void a(int code, String reason, boolean remote) {

    }

    @Override
    public void a(Exception ex) {
        Log.e("--------->",ex+"");
    }






}
