package com.lordanor.magictiles.support;

public final class StringUtils{
    // Capitalises each word: "old town road" becomes "Old Town Road".
    public static String formatTitle(String text){
        StringBuilder title=new StringBuilder(text);
        for(int i=0;i<title.length();i++){
            if(i==0||title.charAt(i-1)==' '){
                title.setCharAt(i,Character.toUpperCase(title.charAt(i)));
            }
        }
        return title.toString();
    }
}
