/*
 * Wraps a single int code in an object that has a getter.
 */
package app.data.holder;

// 代码/标识
public class CodeHolder {
    public int code;
    public CodeHolder(int c){this.code = c;}

    public int getCode(){
        return code;
    }
}
