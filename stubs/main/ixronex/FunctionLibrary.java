/*
 * Stand-in for the function library behind LibraryDispatcher (not served by any registry). Its
 * method names are hidden in the first commit, so it lists none.
 */
package ixronex;

import com.konylabs.libintf.Library;

public class FunctionLibrary implements Library {
    @Override
    public Object[] execute(int index, Object[] args) {
        return null;
    }

    @Override
    public String[] getMethods() {
        return new String[0];
    }

    @Override
    public String getNameSpace() {
        return "";
    }
}
