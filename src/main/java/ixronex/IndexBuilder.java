package ixronex;

import com.konylabs.libintf.Library;

import java.util.HashMap;

public class IndexBuilder {

    // Maps each method name of the library to its index, as execute() expects it.
    public static HashMap<String, Integer> buildMethodIndex(Library library) {
        HashMap<String, Integer> indexes = new HashMap<String, Integer>();
        String[] methods = library.getMethods();
        for (int index = 0; index < methods.length; index++) {
            indexes.put(methods[index], index);
        }
        return indexes;
    }
}
