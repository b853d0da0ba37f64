package com.beldalia.texnet.start;

import static org.junit.Assert.assertEquals;

import com.beldalia.texnet.AppTestCase;
import com.beldalia.texnet.app.AppContext;

import org.junit.Test;

public class SplashTest extends AppTestCase {
    @Test
    public void signInStoresToken() throws Exception {
        signIn("demo", "123456");
        assertEquals("demo", AppContext.getInstance().getPreferences().getString("login", ""));
    }
}
