// Stand-in for the IronSource SDK's file type: a java.io.File made from a directory and a name.
package com.ironsource;

import java.io.File;

public class n6 extends File {
    public n6(String parent, String name) {
        super(parent, name);
    }
}
