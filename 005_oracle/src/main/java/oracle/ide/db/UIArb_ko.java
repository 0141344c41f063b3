/*
 * Supplies the Korean text for the database UI as one static array that the ArrayResourceBundle
 * base class reads through getContents. Each string is found by its position in the array, so its
 * index acts as its key. The class holds no other state, and nothing here needs to be called in
 * any particular order.
 */
package oracle.ide.db;

import oracle.ide.util.ArrayResourceBundle;

/**
 * Korean strings for the database UI, looked up by their position in the array.
 */
public final class UIArb_ko extends ArrayResourceBundle {

    /**
     * The order of the entries is the contract. Adding, removing or moving one entry shifts the
     * index of every entry after it, which changes which text any index-based lookup returns. Many
     * strings appear twice in a row; each copy has its own index, so neither can be dropped. Keep
     * the {0}, {1}, ... placeholders and & markers exactly as they are, because the code that
     * formats the text reads them. The two entries written as "..." + "..." are each joined into a
     * single element at compile time. The comment lines inside the initializer add no elements.
     */
    private static final Object[] contents = { "\ub370\uc774\ud130\ubca0\uc774\uc2a4",
                                               "\ud328\ud0a4\uc9c0",
                                               "\ud328\ud0a4\uc9c0",
                                               "\ud568\uc218",
                                               "\ud568\uc218",
                                               "\ud504\ub85c\uc2dc\uc800",
                                               "\ud504\ub85c\uc2dc\uc800",
                                               "\uc720\ud615",
                                               "\uc720\ud615",
                                               "\ub370\uc774\ud130 \uc720\ud615",
                                               "\ub370\uc774\ud130 \uc720\ud615",
                                               "\ud14c\uc774\ube14",
                                               "\ud14c\uc774\ube14",
                                               "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4",
                                               "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4",
                                               "\ubdf0",
                                               "\ubdf0",
                                               "\ud2b8\ub9ac\uac70",
                                               "\ud2b8\ub9ac\uac70",
                                               "Java \ud074\ub798\uc2a4",
                                               "Java \ud074\ub798\uc2a4",
                                               "Java \ub9ac\uc18c\uc2a4",
                                               "Java \ub9ac\uc18c\uc2a4",
                                               "Java \uc18c\uc2a4",
                                               "Java \uc18c\uc2a4",
                                               "\uc2dc\ud000\uc2a4",
                                               "\uc2dc\ud000\uc2a4",
                                               "\ub3d9\uc758\uc5b4",
                                               "\ub3d9\uc758\uc5b4",
                                               "\uacf5\uc6a9 \ub3d9\uc758\uc5b4",
                                               "\uacf5\uc6a9 \ub3d9\uc758\uc5b4",
                                               "\uc2a4\ud0a4\ub9c8",
                                               "\uc2a4\ud0a4\ub9c8",
                                               "JNDI \ub124\uc784\uc2a4\ud398\uc774\uc2a4",
                                               "JNDI \ub124\uc784\uc2a4\ud398\uc774\uc2a4",
                                               "\uc778\ub371\uc2a4",
                                               "\uc778\ub371\uc2a4",
                                               "\ub77c\uc774\ube0c\ub7ec\ub9ac",
                                               "\ub77c\uc774\ube0c\ub7ec\ub9ac",
                                               "\uce74\ud0c8\ub85c\uadf8",
                                               "\uce74\ud0c8\ub85c\uadf8",
                                               "\ube14\ub85d",
                                               "\ube14\ub85d",
                                               "\uc5f4",
                                               "\uc5f4",
                                               "\uc81c\uc57d \uc870\uac74",
                                               "\uc81c\uc57d \uc870\uac74",
                                               "\uc678\ub798 \ud0a4 \uc81c\uc57d \uc870\uac74",
                                               "\uc678\ub798 \ud0a4 \uc81c\uc57d \uc870\uac74",
                                               "\uad6c\uccb4\ud654\ub41c \ubdf0",
                                               "\uad6c\uccb4\ud654\ub41c \ubdf0",
                                               "\uad6c\uccb4\ud654\ub41c \ubdf0 \ub85c\uadf8",
                                               "\uad6c\uccb4\ud654\ub41c \ubdf0 \ub85c\uadf8",
                                               "\ud734\uc9c0\ud1b5",
                                               "\uc7ac\uc0dd\ub41c \uac1d\uccb4",
                                               "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c",
                                               "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c",
                                               "\uacf5\uc6a9 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c",
                                               "\uacf5\uc6a9 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c",
                                               "\ub514\ub809\ud1a0\ub9ac", // "Directory" node
                                               "\ub514\ub809\ud1a0\ub9ac", 
                                               "XML \uc2a4\ud0a4\ub9c8", // "XML Schema" node
                                               "XML \uc2a4\ud0a4\ub9c8", 
                                               "\uc778\ub371\uc2a4 \uc720\ud615",
                                               "\uc778\ub371\uc2a4 \uc720\ud615",
                                               "SQL \uc9c8\uc758",
                                               "SQL \uc9c8\uc758",
                                               "{0}(\uc0ac\uc591)",
                                               "{0} BODY",
                                               "<DEFAULT>",
                                               "\uc18d\uc131",                      // "Properties"
                                               "\uc815\uc758",                    // "Definition"
                                               "\uc124\uba85",                    // "Description"
                                                
                                               // **************************** START Actions ********************************
                                              
                                               "\uc0c8 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c(&L)...", 
                                               "\uc0c8 \uacf5\uc6a9 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c(&L)...", 
                                               "\uc0c8 \uc2dc\ud000\uc2a4(&Q)...",  
                                               "\uc0c8 \ub3d9\uc758\uc5b4(&Y)...",  
                                               "\uc0c8 \uacf5\uc6a9 \ub3d9\uc758\uc5b4(&Y)...",  
                                               "\uc0c8 \uc778\ub371\uc2a4(&I)...",  
                                               "\uc0c8 \ud14c\uc774\ube14(&T)...",      
                                               "\uc0c8 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4(&T)...",  
                                               "\uc0c8 \ubdf0(&V)...",       
                                               "\uc0c8 \uad6c\uccb4\ud654\ub41c \ubdf0(&M)...",  
                                               "\uc0c8 \uad6c\uccb4\ud654\ub41c \ubdf0 \ub85c\uadf8(&A)...",  
                                               "\uc0c8 \ud2b8\ub9ac\uac70(&T)...",  
                                               "\uc0c8 \uc720\ud615(&T)...",  
                                               "\uc0c8 \ud328\ud0a4\uc9c0(&P)...",  
                                               "\uc0c8 \ud504\ub85c\uc2dc\uc800(&P)...",  
                                               "\uc0c8 \ud568\uc218(&F)...",
                                               "\uc0c8 XML \uc2a4\ud0a4\ub9c8(&X)...",   
                                               "\uc0c8 \ub514\ub809\ud1a0\ub9ac(&D)...",   
                                              
                                              // Generic "New {0}..." menu item and its descriptions
                                               "\uc0c8 {0}...",  
                                              "\ud604\uc7ac \uc2a4\ud0a4\ub9c8\uc5d0 \uc0c8 {0} \uac1d\uccb4\ub97c \uc0dd\uc131\ud560 \uc218 \uc788\ub294 [{0} \uc0dd\uc131] \ub300\ud654\uc0c1\uc790\uac00 \uc5f4\ub9bd\ub2c8\ub2e4. \uc0c8 \uac1d\uccb4\uac00 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ucd94\uac00\ub429\ub2c8\ub2e4.\n\n\uc774 \uc635\uc158\uc744 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud558\ub824\uba74 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub124\ube44\uac8c\uc774\ud130\uc5d0\uc11c \uc5f4\ub824 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc811\uc18d\uc758 \uc2a4\ud0a4\ub9c8 \ud3f4\ub354 \ub610\ub294 \uac1d\uccb4\ub97c \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc0c8 {0} \uac1d\uccb4\ub97c \uc0dd\uc131\ud560 \uc218 \uc788\ub294 [{0} \uc0dd\uc131] \ub300\ud654\uc0c1\uc790\uac00 \uc5f4\ub9bd\ub2c8\ub2e4. \uc0c8 \uac1d\uccb4\uac00 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ucd94\uac00\ub429\ub2c8\ub2e4.\n\n\uc774 \uc635\uc158\uc744 \uc0ac\uc6a9\uc73c\ub85c \uc124\uc815\ud558\ub824\uba74 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub124\ube44\uac8c\uc774\ud130\uc5d0\uc11c \uc5f4\ub824 \uc788\ub294 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc811\uc18d\uc5d0\uc11c \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud3f4\ub354 \ub610\ub294 \uac1d\uccb4\ub97c \uc120\ud0dd\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              
                                              // **************************** END Actions ********************************
                                              
                                              // **************************** START DBDialogs ********************************
    
                                              // Error message
                                              "\uc694\uccad\ud55c \uc791\uc5c5\uc744 \uc218\ud589\ud558\ub294 \uc911 \uc624\ub958 \ubc1c\uc0dd:\n\n{0}\n\uc5c5\uccb4 \ucf54\ub4dc {1}",  
                                              "\uc791\uc5c5\uc744 \uc218\ud589\ud558\ub294 \uc911 \uc54c \uc218 \uc5c6\ub294 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.",  
                                              
                                              // Back button text
                                              "< \ub4a4\ub85c(&B)",  
                                              
                                              // Next button text
                                              "\ub2e4\uc74c(&N) >",  
                                              
                                              // Error count when multiple errors occur
                                              "{0}/{1}\uac1c\uc758 \uc624\ub958",  
                                              
                                              // Error occurred message for multiple errors
                                              "\uc5ec\ub7ec \uac1c\uc758 \uc624\ub958 \ubc1c\uc0dd:",  
                                              
                                              // Error occurred message for single error
                                              "\uc624\ub958 \ubc1c\uc0dd:",  
                                              
                                              // Show SQL button text
                                              "SQL \ud45c\uc2dc",  
                                              
                                              // Text when SQL fails to execute
                                              "\uc2e4\ud328\ud55c SQL \ubb38:",  
                                              
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc624\ub958",  
                                                                                            
                                              "\uc885\uc18d \ud56d\ubaa9\uc744 \ucc98\ub9ac\ud558\uc9c0 \uc54a\uace0\ub294 \uc774\ub7ec\ud55c \uac1d\uccb4\ub97c \uc81c\uac70\ud558\uac70\ub098 \uac31\uc2e0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\uc774\ub7ec\ud55c \uac1d\uccb4\ub97c \uc81c\uac70\ud558\uac70\ub098 \uac31\uc2e0\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ",
                                              "\ub2e4\uc74c \uac1d\uccb4\uac00 \uc885\uc18d\ub418\uc5b4 \uc788\uae30 \ub54c\ubb38\uc785\ub2c8\ub2e4.",
                                              "\uc885\uc18d \ud56d\ubaa9\uc744 \ucc98\ub9ac\ud558\uaca0\uc2b5\ub2c8\uae4c?",                                                                  // "Do you wish to process the dependent objects?"
                                              
                                              // **************************** END DBDialogs ********************************
                                             
                                              // Schema label
                                              "\uc2a4\ud0a4\ub9c8(&S):",  
                                              // Name label 
                                              "\uc774\ub984(&M):",        
                                              "{0}\uc740(\ub294) {1}\uc5d0 \uc801\ud569\ud55c \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                                              "{0}\uc5d0 \ub300\ud55c \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "{0} {1}\uc5d0 \uc624\ub958 \ubc1c\uc0dd",
                                             
                                               "\ubc14\uafb8\uae30 \ud655\uc778",
                                               "\uc81c\uacf5\ub41c \ubcc0\uacbd \uc0ac\ud56d\uc744 \uc801\uc6a9\ud558\ub824\uba74 \uc81c\uacf5\ub41c \uac1d\uccb4\ub97c \ubc14\uafb8\uac70\ub098 \uc0ad\uc81c \ud6c4 \uc0dd\uc131\ud574\uc57c \ud569\ub2c8\ub2e4.\n\n\ub2e4\uc74c\uacfc \uac19\uc740 \ubcc0\uacbd\ub41c \uc18d\uc131\uc5d0 \ub300\ud574 \uc774 \uc791\uc5c5\uc744 \uc218\ud589\ud574\uc57c \ud569\ub2c8\ub2e4.\n{0}\n\ub370\uc774\ud130\uac00 \uc190\uc2e4\ub420 \uc218 \uc788\uc5b4\ub3c4 \uc774 \uc791\uc5c5\uc744 \ud5c8\uc6a9\ud558\uaca0\uc2b5\ub2c8\uae4c?",
                                               "\ubc14\uafb8\uae30 \uc791\uc5c5 \uc5c6\uc774\ub294 \ub2e4\uc74c \uc18d\uc131\uc744 \ubcc0\uacbd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.\n{0}",
                                               "{0} \uc18d\uc131\uc744 \ubcc0\uacbd\ud558\ub824\uba74 \uac1d\uccb4\ub97c \uc0ad\uc81c\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              
                                              "\uac1d\uccb4 \ud3b8\uc9d1 \uc624\ub958",                                                       // "Object Edit Error"
                                              "\uac1d\uccb4 \uc0dd\uc131 \uc624\ub958",                                                        
                                              
                                              "\uc2a4\ud0a4\ub9c8 \uac80\uc0c9 \uc911 \uc624\ub958 \ubc1c\uc0dd",
                                              "\ud574\ub2f9 \uc774\ub984\uc744 \uc0ac\uc6a9\ud558\ub294 \uac1d\uccb4\uac00 \uc874\uc7ac\ud569\ub2c8\ub2e4.",                                             // "An object with this name already exists."
                                              "\uc885\uc18d \ud56d\ubaa9\uc744 \ucc98\ub9ac\ud558\uc9c0 \uc54a\uace0\ub294 \uac31\uc2e0\uc744 \uc218\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
    
                                              // Notification of a problem when attempting to get a privilege
                                              "\ud574\ub2f9 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc0ac\uc6a9\uc790\ub294 \uc81c\uacf5\ub41c \uc791\uc5c5\uc5d0 \ub300\ud55c \uad8c\ud55c\uc774 \ubd80\uc871\ud569\ub2c8\ub2e4.",
                                              "\ucd94\uac00",         // "Add"
                                              "\uc81c\uac70",         // "Remove"
                                              "\uc704\ub85c \uc774\ub3d9",     // "Move Up"
                                              "\uc544\ub798\ub85c \uc774\ub3d9",   // "Move Down"
                                              "\uc644\ub8cc",                            // "Finish"
                                              "{0}\uc5d0 \ud544\uc694\ud55c \uc815\ubcf4\ub97c \ubaa8\ub450 \uc81c\uacf5\ud588\uc2b5\ub2c8\ub2e4.",
                                              "[\uc644\ub8cc]\ub97c \ub204\ub974\uba74 \ub9c8\ubc95\uc0ac\uac00 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \uc0c8 \uac1d\uccb4\ub97c \uc0dd\uc131\ud569\ub2c8\ub2e4. \uc120\ud0dd\ud55c \uc635\uc158\uc5d0 \ud574\ub2f9\ud558\ub294 SQL \ubb38\uc774 \uc544\ub798\uc5d0 \ud45c\uc2dc\ub429\ub2c8\ub2e4.",
                                              "[\ud655\uc778]\uc744 \ub204\ub974\uba74 \ub300\ud654\uc0c1\uc790\uac00 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc758 \uac1d\uccb4\ub97c \ubcc0\uacbd\ud569\ub2c8\ub2e4. \uc120\ud0dd\ud55c \uc635\uc158\uc5d0 \ud574\ub2f9\ud558\ub294 SQL \ubb38\uc774 \uc544\ub798\uc5d0 \ud45c\uc2dc\ub429\ub2c8\ub2e4.",
                                             
                                               "SQL \ubb38(&Q):",         // "&SQL Statement:"
                                               "\uc800\uc7a5(&S)...",
                                               "\ud30c\uc77c\uc5d0 \uc4f8 \uc218 \uc5c6\uc74c",        // "Cannot Write File"
                                               "SQL \uc0dd\uc131 \uc2a4\ud06c\ub9bd\ud2b8\ub97c \uc791\uc131\ud558\ub824\uace0 \uc2dc\ub3c4\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.",
                                               "SQL \uc2a4\ud06c\ub9bd\ud2b8",            // "SQL Script"
                                             
                                               // **************************** Tab names  *******************************
    
                                               "&CREATE",                           
                                               "UPDATE(\ud604\uc7ac \ud3b8\uc9d1)(&U)",
                                               "DDL",
                                               "CREATE\uac00 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc74c",
                                               "UPDATE\uac00 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc74c",
    
                                              "SQL \ud30c\uc77c",      // "SQL File"
                                              "SQL \uc2a4\ud06c\ub9bd\ud2b8",                // "SQL Script"
                                              "PL/SQL \uc18c\uc2a4 \ud30c\uc77c",     // "PL/SQL Source Files"
                                              "SQL \uc2a4\ud06c\ub9bd\ud2b8",                // "SQL Script"
                                              "(\uae30\ubcf8 \uc0ac\uc6a9\uc790)",    // "Default User"
                                   
                                              // Synonyms
                                              "{0} \ub3d9\uc758\uc5b4\uc5d0 \uc624\ub958 \ubc1c\uc0dd",
                                              "\ub3d9\uc758\uc5b4 \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",           // "You must supply a synonym name."
                                              "\"{0}\"\uc740(\ub294) \uc801\ud569\ud55c \ub3d9\uc758\uc5b4 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4. ",
                                              
                                              // Sequences
                                              "{0} \uc2dc\ud000\uc2a4\uc5d0 \uc624\ub958 \ubc1c\uc0dd",
                                              "\uc2dc\ud000\uc2a4 \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\"{0}\"\uc740(\ub294) \uc801\ud569\ud55c \uc2dc\ud000\uc2a4 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",     // "{0} isn't a valid sequence name."
                                              "{0} \uc2dc\ud000\uc2a4\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              
                                              "PL/SQL \ud504\ub85c\uadf8\ub7a8 {0}\uc5d0 \uc624\ub958 \ubc1c\uc0dd",
                                              "\uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",             // "You must supply a name."
                                              "\"{0}\"\uc740(\ub294) {1} \uc720\ud615\uc758 \uac1d\uccb4\uc5d0 \uc801\ud569\ud55c \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                                              
                                              "\uc0ac\uc6a9\uc790 \uc815\uc758 \uc720\ud615 {0}\uc5d0 \uc624\ub958 \ubc1c\uc0dd",
                                              "\uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",                 // "You must supply a name."
                                              "\"{0}\"\uc740(\ub294) \uc0ac\uc6a9\uc790 \uc815\uc758 \uc720\ud615\uc5d0 \uc801\ud569\ud55c \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                                              
                                              "\ube44\uc5b4 \uc788\uc74c",
                                              "\ubcc4\uce6d(&A)",                           // "&Alias"
                                              "\ud45c\ud604\uc2dd(&X)",
                                              "\ud568\uc218",                            // "Function"
                                              "\ubd80\uc801\ud569\ud55c \ud45c\ud604\uc2dd",              // "Invalid Expression"
                                              "\ud45c\ud604\uc2dd \uad6c\ubb38 \ubd84\uc11d \uc911 \uc624\ub958 \ubc1c\uc0dd:",
                                              
                                              // *************************** EXPRESSION BUILDER TOOLBAR *************************
                                              "\ud45c\ud604\uc2dd \ud314\ub808\ud2b8(&P)",                     // "Expression Palette"
                                              "\uac80\uc99d(&V)",
                                              "\uc0c8\ub85c \ub9cc\ub4e4\uae30(ALT =)",                  // "New (ALT =)"
                                              "\uc0ad\uc81c(ALT -)",                         // "Delete (ALT -)"
                                              "\ud568\uc218 \uc0bd\uc785(ALT T)",                   // "Insert Function (ALT T)"
                                              "\uc5f4 \uc0bd\uc785(ALT C)",                        // "Insert Column (ALT C)"
                                              "\uc704\ub85c \uc774\ub3d9(ALT U)",                  // "Move Up (ALT U)"
                                              "\uc544\ub798\ub85c \uc774\ub3d9(ALT D)",                // "Move Down (ALT D)"
                                              
                                              
                                              // ****************************** SQL BUILDER *************************************
                                              // Help text
                                              "FROM \ubaa9\ub85d\uc744 \uad6c\uc131\ud558\ub294 \uac1d\uccb4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \uac1d\uccb4\uc758 \ubcc4\uce6d\uc744 \uc9c0\uc815\ud558\ub824\uba74 \uc624\ub978\ucabd\uc5d0\uc11c \uac1d\uccb4\ub97c \uc120\ud0dd\ud55c \ub2e4\uc74c \uc544\ub798 \ud544\ub4dc\ub97c \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.", // "Select the objects that make up your From list.  To assign an alias, select an object on the right, then use the field below.",
                                              "\uc0ac\uc6a9 \uac00\ub2a5(&V)",                      // "&Available"
                                              "\uc120\ud0dd\ub41c FROM \ubaa9\ub85d(&C)",                 // "&Selected From List"
                                              "\uc120\ud0dd\ub41c FROM \uac1d\uccb4\uac00 SQL \uc9c8\uc758\uc5d0 \uc885\uc18d\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \uc885\uc18d \ud56d\ubaa9\uc740 FROM \ud45c\ud604\uc2dd\uc73c\ub85c \uc81c\uac70\ub429\ub2c8\ub2e4. \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?",
                                              "FROM \ubaa9\ub85d: \uc81c\uac70 \ud655\uc778 ",                     // "From List: Confirm Remove"
                                              "\uc9c8\uc758(&Q)",                         // "&Query"
    
                                              // Message to suggest querying the database
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uac1d\uccb4\ub97c \uc9c8\uc758\ud558\ub824\uba74 \uc544\ub798 \ub2e8\ucd94\ub97c \ub204\ub974\uc2ed\uc2dc\uc624.",    // "To query the database for available objects, please press the button below."
    
                                              // **************************** JOIN EDITOR **********************************
    
                                              "\ud558\uc704 \uc9c8\uc758 \ud3b8\uc9d1 \uc911 \uc624\ub958 \ubc1c\uc0dd",
                                              "\ud3b8\uc9d1(&I)",                             // "&Edit"
                                              "\uc870\uc778(&J)",                              // "&Join"
                                              "\uc870\uc778 \ud3b8\uc9d1",     // "Join Editor"
                                              "\n{0}\uacfc(\uc640)\n{1} \uc0ac\uc774\uc758 \nJOIN\uc744 \ud3b8\uc9d1\ud558\uc2ed\uc2dc\uc624.",
                                              "\uc870\uc778 \uc720\ud615(&J):",   // "Join &Type:"
                                              "USING \ubb38\uc5d0 \ub300\ud55c \uc5f4\uc744 \ud558\ub098 \uc774\uc0c1 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.",
                                              "ON \ubb38\uc5d0 \ub300\ud55c \uc870\uac74\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624.",
                                              "ON \ubb38 \uad6c\ubb38 \ubd84\uc11d \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}",     // "There is an error parsing the ON Phrase: {0}"
                                              "\ubd80\uc801\ud569\ud55c JOIN",                           // "Invalid JOIN"
    
                                              // ********************* END JOIN EDITOR **********************************
    
                                              "\uad50\uccb4(&S)",                          // "&Swap"
                                              "SELECT \ubaa9\ub85d\uc744 \uad6c\uc131\ud558\ub294 \ud45c\ud604\uc2dd\uc744 \uc0dd\uc131 \ubc0f \ud3b8\uc9d1\ud558\uc2ed\uc2dc\uc624.",
                                              "SELECT \ubaa9\ub85d(&E)",                       // "&Select List"
                                              "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc5f4 \ubc0f \ud568\uc218(&V)",                // "&Available Columns/Functions"
                                              "SELECT \ud45c\ud604\uc2dd \ud3b8\uc9d1\uae30",           // "SELECT Expression Editor"
                                              "\uc120\ud0dd\ub41c SELECT \uac1d\uccb4\uac00 SQL \uc9c8\uc758\uc5d0 \uc885\uc18d\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4. \uc885\uc18d \ud56d\ubaa9\uc740 SELECT \ud45c\ud604\uc2dd\uc73c\ub85c \uc81c\uac70\ub429\ub2c8\ub2e4. \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?",
                                              "SELECT \ubaa9\ub85d: \uc81c\uac70 \ud655\uc778 ",                  // "Select List: Confirm Remove"
    
                                              // *************************** BUILDER PANEL ********************************
    
                                              "\uc9c8\uc758 \uc2e4\ud328",                // "Query Failed"
                                              "\uc720\ud615 \ud544\ud130\ub9c1",
                                              "\ubdf0 \uc815\ubcf4",                       // "View Info"
                                              "\uac1d\uccb4 \ube60\ub978 \uc120\ud0dd",               // "Quick Pick Objects"
                                              "SELECT \uc808",
                                              "FROM \uc808",
                                              "FK \uc870\uc778",
                                              "WHERE \uc808",
                                              "GROUP BY \uc808",
                                              "HAVING \uc808",
                                              "ORDER BY \uc808",
                                              "\uc804\uccb4 SQL \uc9c8\uc758",
                                              "\ubdf0 \uc0dd\uc131 \ubc29\ubc95 \uc120\ud0dd",
                                              "\uc644\ub8cc",                            // "Finish"
                                              
                                              // *************************** END BUILDER PANEL ********************************
    
                                              "\uc9c8\uc758 \uc81c\ud55c(&Q)",
                                              "\uc77d\uae30 \uc804\uc6a9(&R)",                      // "&Read Only"
                                              "\uac80\uc0ac \uc635\uc158(&O)",                       // "&Check Option"
                                              "\uac15\uc81c \uc0dd\uc131(&F)",
                                              "\ubdf0 \uc0dd\uc131 \ubc29\ubc95\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. \ubdf0\ub97c \uc120\uc5b8\uc801\uc73c\ub85c \uc0dd\uc131\ud558\uace0 \uc801\ud569\ud55c \uc5f4 \ubc0f \ud568\uc218\ub97c \uc120\ud0dd\ud560 \uc218 \uc788\ub3c4\ub85d SQL \uc9c8\uc758\ub97c \uc791\uc131\ud558\ub824\uba74 \"\uc120\uc5b8\uc801\"\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. SQL\uc744 \uc9c1\uc811 \uc785\ub825\ud558\ub824\uba74 \"SQL\ub9cc\"\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.", 
                                              "\uc120\uc5b8\uc801(&D)", 
                                              "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud14c\uc774\ube14, \ubdf0 \ubc0f \uc5f4\uc5d0\uc11c \uc120\ud0dd\ud558\uc5ec \ubdf0\uc758 \uad6c\uc131 \uc694\uc18c\ub97c \uc120\uc5b8\uc801\uc73c\ub85c \uc120\ud0dd\ud558\ub824\uba74 \uc774 \uc635\uc158\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.", 
                                              "SQL\ub9cc(&S)", 
                                              "SQL \uc9c8\uc758\ub97c \uc9c1\uc811 \uc785\ub825\ud558\ub824\uba74 \uc774 \uc635\uc158\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.", 
                                              "\ud45c\ud604\uc2dd\uc744 \uc785\ub825\ud558\uc2ed\uc2dc\uc624.", 
                                              
                                              "\uc720\ud615 \ud544\ud130\ub9c1(&Y)",
                                              "\uc720\ud615 \ud544\ud130: \uc124\uc815",
                                              "\uc720\ud615 \ud544\ud130: \ud574\uc81c",
                                            
                                              // Labels
                                              "\uc720\ud615:",  
                                              "\uc2a4\ud0a4\ub9c8(&C):",                  
                                              "\uc774\ub984 \ud544\ud130(&E):",               
                                              "\uc790\ub3d9 \uc9c8\uc758(&U)",                      
                                              "\uc9c8\uc758(&Q)", 
                                              "\uc0ac\uc6a9 \uac00\ub2a5(&V):",            
                                              "\uc120\ud0dd\ub428(&T):",
                                              "\uc5d4\ud2f0\ud2f0 \uc774\ub984(&M):",           
                                              "\ud3b8\uc9d1\ud560 \uacbd\uc6b0 \ud45c\ud604\uc2dd\uc774 \uc190\uc2e4\ub429\ub2c8\ub2e4. \uc120\ud0dd\ub41c \uac1d\uccb4\ub97c \uc81c\uac70\ud558\uaca0\uc2b5\ub2c8\uae4c?",
                                              "\uc81c\uac70 \ud655\uc778",                                         // "Confirm Remove"
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc9c8\uc758 \uc911",
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uc0ac\uc6a9 \uac00\ub2a5\ud55c \uac1d\uccb4\ub97c \uac80\uc0c9\ud558\ub294 \uc911\uc785\ub2c8\ub2e4.",
                                              "\uc774 \ubaa9\ub85d\uc744 \ucc44\uc6b0\ub824\uba74 \uc704\uc5d0\uc11c \uc9c8\uc758 \ub9e4\uac1c\ubcc0\uc218\ub97c \uc120\ud0dd\ud558\uace0 \"\uc9c8\uc758\"\ub97c \ub204\ub974\uc2ed\uc2dc\uc624.\n\n\"\uc790\ub3d9 \uc9c8\uc758\"\ub97c \uc120\ud0dd\ud558\uba74 \uac1d\uccb4\uac00 \uc790\ub3d9\uc73c\ub85c \uc9c8\uc758\ub429\ub2c8\ub2e4.\n\n\uc774 \ud328\ub110\uc5d0 \ub300\ud55c \uc9c8\uc758 \uc124\uc815\uc774 \uc800\uc7a5\ub429\ub2c8\ub2e4.", 
    
                                                "{0} \uc774\ub984\uc740 \uc774\ubbf8 \uc0ac\uc6a9\ub418\uace0 \uc788\uc2b5\ub2c8\ub2e4.",
                                                "\ubd80\uc801\ud569\ud55c \uc774\ub984",                    // "Invalid Name"
                                                "{0} \uc774\ub984\uc740 \uc801\ud569\ud55c \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                                                "\uc5f4 \ubc0f \uc678\ub798 \ud0a4\uc5d0 \ub300\ud574 \uc774 \ub178\ub4dc\ub97c \ub2e4\ub978 \uad00\uacc4\ub85c \ud655\uc7a5\ud558\uc2ed\uc2dc\uc624.",  // "Expand this Node for an Alternate Relationship on the Columns and Foreign Keys"
                                                "\uc774 \uc678\ub798 \ud0a4 \ub0b4\uc5d0\uc11c \uc5f4\uc744 \uc120\ud0dd\ud558\uba74\n \uc801\ud569\ud55c \uc870\uc778\uc774 SQL \ubb38\uc5d0 \ucd94\uac00\ub429\ub2c8\ub2e4.",
                                              "\uc720\ud615\uc744 \ud558\ub098 \uc774\uc0c1 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.",
                                              "\ubd80\uc801\ud569\ud55c \uc9c8\uc758",                    // "Invalid Query"
                                              "\uc2a4\ud0a4\ub9c8 \ub85c\ub4dc \uc911 \uc624\ub958 \ubc1c\uc0dd: {0}",
                                               
                                               // Text to prompt user to edit the WHERE clause
                                              "WHERE \uc808\uc744 \ud3b8\uc9d1\ud558\uc2ed\uc2dc\uc624. \uc624\ub978\ucabd \ud558\ub2e8\uc5d0 \uc788\ub294 \ud45c\ud604\uc2dd \ud314\ub808\ud2b8\ub97c \uc0ac\uc6a9\ud558\uba74 \ud45c\ud604\uc2dd\uc744 \uc791\uc131\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc870\uc778\uc744 \ud3ec\ud568\uc2dc\ud0a4\ub824\uba74 FROM \uc808\uc5d0 ANSI JOIN \uad6c\ubb38\uc744 \uc0ac\uc6a9\ud558\ub294 \uac83\uc774 \uc88b\uc2b5\ub2c8\ub2e4.",
                                              "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc5f4(&V)",
                                    
                                               // toolbar buttons for where
                                               "AND \uc0bd\uc785(ALT A)",
                                               "OR \uc0bd\uc785(ALT O)",
                                               "\uad04\ud638 \uc0bd\uc785(ALT 9)", 
                                               "\ud568\uc218 \uc0bd\uc785(ALT F)",          
                                               "\uc5f4 \uc0bd\uc785(ALT C)",                
                                               
                                               // Text to prompt user to select column(s) on the group by
                                               "GROUP BY \uc808\uc5d0 \ud3ec\ud568\uc2dc\ud0ac \uc5f4\uc744 \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. SELECT \uc808\uc5d0 \uadf8\ub8f9 \ud568\uc218\uac00 \uc0ac\uc6a9\ub41c \uacbd\uc6b0\uc5d0\ub9cc GROUP BY \uc808\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                                               "GROUP BY \ubb38\uc744 \uc124\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. SELECT \uc808\uc5d0 \uadf8\ub8f9\ud654 \ud568\uc218\uac00 \ud3ec\ud568\ub418\uc5b4 \uc788\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
                                             
                                              // hint message for HAVING grid
                                              "SQL \uc9c8\uc758\uc758 HAVING \uc808\uc785\ub2c8\ub2e4. \ud3b8\uc758\ub97c \uc704\ud574 GROUP BY \uc808\uc774 \ud45c\uc2dc\ub429\ub2c8\ub2e4.", // "This is the HAVING clause of the SQL statement. The GROUP BY clause is displayed for convenience.",
                                              "HAVING\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc74c - \uc124\uc815\ub41c GROUP BY \uc808\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              
                                              "ORDER BY \ubaa9\ub85d\uc744 \uad6c\uc131\ud558\ub294 \ud45c\ud604\uc2dd\uc744 \uc0dd\uc131 \ubc0f \ud3b8\uc9d1\ud558\uc2ed\uc2dc\uc624.",
                                              "ORDER BY \ubaa9\ub85d(&O)",                            // "&Order By List"
                                              "\uc815\ub82c(&R):",
                                              "\ub110 \uc815\ub82c(&N):",                     // "&Null Order:"
    
                                            // Title of Expression Editor
                                            "ORDER BY \ud45c\ud604\uc2dd \ud3b8\uc9d1\uae30",     // "ORDER BY Expression Editor"
                                            "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc5f4(&V)",
                                            
                                            // ORDER BY is not available on views with query restrictions
                                              "\uc9c8\uc758 \uc81c\ud55c(\ud604\uc7ac \"{0}\")\uc774 \uc788\ub294 \ubdf0\uc5d0\uc11c\ub294 ORDER BY\ub97c \uc2e4\ud589\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc81c\ud55c\uc5d0 \ub300\ud574\uc11c\ub294 \"\ubdf0 \uc815\ubcf4\"\ub97c \ucc38\uc870\ud558\uc2ed\uc2dc\uc624.", 
                                              "\uc774 \ud328\ub110\uc744 \uc0ac\uc6a9\ud558\uc5ec SQL \uc9c8\uc758\ub97c \uc218\ub3d9\uc73c\ub85c \ud3b8\uc9d1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \uae30\ub2a5\uc744 \uc0ac\uc6a9\ud558\uac70\ub098 \uc2a4\ud0a4\ub9c8\uc5d0\uc11c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\ub294 \uac1d\uccb4\ub97c \ucc38\uc870\ud558\ub294 \uacbd\uc6b0 \ub354 \uc774\uc0c1 \uc9c8\uc758\ub97c \uc120\uc5b8\uc801\uc73c\ub85c \ud3b8\uc9d1\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", 
                                              
                                            // Text for label that allows users to enter the text
                                            "SQL \uc9c8\uc758(&L):", 
                                              "SQL \uad6c\ubb38 \ubd84\uc11d \uacb0\uacfc(&P):",
                                            
                                              // Text for Revert Button
                                              "\ubcf5\uc6d0(&R)", 
                                             "\uad6c\ubb38 \ud655\uc778(&T)",
                                             
                                              // Text for Button that runs the query
                                              "\uc9c8\uc758 \ud14c\uc2a4\ud2b8(&Q)", 
                                              
                                              "SQL\uc5d0\uc11c \uc624\ub958\ub97c \ucc3e\uc744 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.", 
                                              "SQL \uad6c\ubb38\uc740 \uc801\ud569\ud558\uc9c0\ub9cc \uc9c8\uc758\uac00 \ubd80\uc801\ud569\ud558\uac70\ub098 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \uae30\ub2a5\uc744 \uc0ac\uc6a9\ud569\ub2c8\ub2e4.", 
                                              "\uc120\uc5b8\uc801 \ud3b8\uc9d1\uc774 \ube44\ud65c\uc131\ud654\ub428 - \uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \uc9c8\uc758\uc785\ub2c8\ub2e4. \ud3b8\uc9d1\ud558\ub824\uba74 \"\uc804\uccb4 SQL \uc9c8\uc758\" \ud328\ub110\uc744 \uc0ac\uc6a9\ud558\uc2ed\uc2dc\uc624.",
                                             "\uad6c\uccb4\ud654\ub41c \ubdf0\uc758 SELECT \ubb38\uc5d0 ORDER BY \uc808\uc774 \uc0ac\uc6a9\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4.",
                                              "{0} \ubdf0 \uc815\uc758\ub97c \uc644\ub8cc\ud588\uc2b5\ub2c8\ub2e4. \ubdf0\ub97c \uc0dd\uc131\ud558\ub824\uba74 \"\uc644\ub8cc\"\ub97c \ub204\ub974\uc2ed\uc2dc\uc624. \uc544\ub798 \uc0c1\uc790\ub97c \uc120\ud0dd\ud558\uba74 \ubdf0\ub97c \ubc14\ub85c \ud3b8\uc9d1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ubdf0\uc758 \uc9c8\uc758:",
                                              "\uc774 \ubdf0 \ud3b8\uc9d1",
                                              "SQL \uc9c8\uc758 \ud3b8\uc9d1",
                                              "\uc67c\ucabd\uc5d0 \uc788\ub294 \ud328\ub110\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc774 \uc9c8\uc758\uc758 \ub2e4\ub978 \ubd80\ubd84\uc744 \ud3b8\uc9d1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                                              "SQL \uc9c8\uc758",

                                              // ****************************** TABLESPACE
                                              "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uc0dd\uc131",
                                              "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \ud3b8\uc9d1",
                                              "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uc800\uc7a5 \uc601\uc5ed \uc635\uc158",
                                              "\ud30c\uc77c \uc720\ud615: ",
                                              "\uc791\uc740 \ud30c\uc77c(&S)",
                                              "\ud070 \ud30c\uc77c(&B)",
                                              "\uc790\ub3d9 \ud655\uc7a5(&A)",
                                              "\ub2e4\uc74c \ud06c\uae30(&N):",
                                              "\ucd5c\ub300 \ud06c\uae30(&M):",
                                              "\ud655\uc7a5 \uc601\uc5ed \uad00\ub9ac",
                                              "\uad00\ub9ac \uc720\ud615(&M):",
                                              "\ub85c\uceec",
                                              "\ub515\uc154\ub108\ub9ac",
                                              "\uc790\ub3d9 \ud560\ub2f9(&U)",
                                              "\ub3d9\uc77c \ud06c\uae30(&Z):",
                                              "\ucd5c\uc18c \ud655\uc7a5 \uc601\uc5ed(&E):",
                                              "\ucd5c\ub300 \ud655\uc7a5 \uc601\uc5ed(&E):",
                                              "\ucd08\uae30 \ud655\uc7a5 \uc601\uc5ed(&I):",
                                              "\ub2e4\uc74c \ud655\uc7a5 \uc601\uc5ed(&X):",
                                              "\ud37c\uc13c\ud2b8 \uc99d\uac00(&P):",
                                              "\ube14\ub85d \ud06c\uae30(&L):",
                                              "\ucd5c\uc18c \ud655\uc7a5 \uc601\uc5ed(&I):",
                                              "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uadf8\ub8f9(&G):",
                                              "\uae30\ubcf8 \ub85c\uae45(&D):",
                                              "\uac15\uc81c \ub85c\uae45(&F)",
                                              "\ud14c\uc774\ube14 \uc555\ucd95(&C):",
                                              "\uae30\ubcf8 \uc800\uc7a5 \uc601\uc5ed",
                                              "\uc628\ub77c\uc778 \uc0c1\ud0dc(&O):",
                                              "\uc138\uadf8\uba3c\ud2b8 \uad00\ub9ac(&E):",
                                              "\ubcf4\uc874(&R):",
                                              "\ub85c\uae45",
                                              "\ub85c\uae45 \uc5c6\uc74c",
                                              "\ud30c\uc77c \uc2dc\uc2a4\ud15c \ub85c\uae45",
                                              "\uc555\ucd95",
                                              "\ubaa8\ub4e0 \uc791\uc5c5\uc5d0 \ub300\ud55c \uc555\ucd95",
                                              "\uc9c1\uc811 \ub85c\ub4dc\uc5d0 \ub300\ud55c \uc555\ucd95",
                                              "\uc555\ucd95 \uc548\ud568",
                                              "\uae30\ubcf8 \uc555\ucd95",
                                              "\uc9c8\uc758 \uc555\ucd95\ub960 \ub192\uc74c",
                                              "\uc9c8\uc758 \uc555\ucd95\ub960 \ub0ae\uc74c",
                                              "\uc544\uce74\uc774\ube0c \uc555\ucd95\ub960 \ub0ae\uc74c",
                                              "\uc544\uce74\uc774\ube0c \uc555\ucd95\ub960 \ub192\uc74c",
                                              "\uc628\ub77c\uc778",
                                              "\uc624\ud504\ub77c\uc778",
                                              "\uc815\uc0c1 \uc624\ud504\ub77c\uc778",
                                              "\uc784\uc2dc \uc624\ud504\ub77c\uc778",
                                              "\uc989\uc2dc \uc624\ud504\ub77c\uc778",
                                              "\uc790\ub3d9",
                                              "\uc218\ub3d9",
                                              "\ubcf4\uc99d",
                                              "\ubcf4\uc99d \uc548\ub428",

                                              // ****************************** SEQUENCE
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2dc\ud000\uc2a4 \uc0dd\uc131",
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2dc\ud000\uc2a4 \ud3b8\uc9d1",
                                              "\uc2dc\ud000\uc2a4",
                                              "\uc2dc\ud000\uc2a4\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\ub2e4\uc74c\uc73c\ub85c \uc2dc\uc791(&W):",
                                              "\uc99d\ubd84(&I):",
                                              "\ucd5c\uc18c\uac12(&N):",
                                              "\ucd5c\ub300\uac12(&X):",
                                              "\uc21c\ud658(&C)",
                                              "\uce90\uc2dc(&A):",
                                              "\uc815\ub82c(&O)",
                                              "\uce90\uc2dc \ud06c\uae30(&Z):",

                                              // ****************************** SYNONYM
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub3d9\uc758\uc5b4 \uc0dd\uc131",
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub3d9\uc758\uc5b4 \ud3b8\uc9d1",
                                              "\ub3d9\uc758\uc5b4",
                                              "\ub3d9\uc758\uc5b4\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\ub300\uc0c1",
                                              "\ucc38\uc870\ub41c \uc2a4\ud0a4\ub9c8(&R):",
                                              "\uac1d\uccb4 \uae30\ubc18(&O)",
                                              "\uc774\ub984 \uae30\ubc18(&N)",
                                              "\uc774\ub984 \uae30\ubc18 \uc774\ub984",
                                              "\uacbd\uace0: \uc774 \ub3d9\uc758\uc5b4\ub294 \uc784\ud3ec\ud2b8\ub418\uc9c0 \uc54a\uc740 \uac1d\uccb4\ub97c \ucc38\uc870\ud569\ub2c8\ub2e4. \ud604\uc7ac \ub300\ud654\uc0c1\uc790\ub97c \ucde8\uc18c\ud558\uace0 \ucc38\uc870 \uac1d\uccb4\ub97c \uc784\ud3ec\ud2b8\ud558\uba74 \uc774 \ubb38\uc81c\uac00 \uc790\ub3d9\uc73c\ub85c \ud574\uacb0\ub429\ub2c8\ub2e4. \ud604\uc7ac \ub300\ud654\uc0c1\uc790\uc5d0\uc11c \uc791\uc5c5\uc744 \uacc4\uc18d\ud558\uba74 \ub3d9\uc758\uc5b4\uac00 \uc774\ub984 \uae30\ubc18 \ub3d9\uc758\uc5b4\ub85c \uc800\uc7a5\ub429\ub2c8\ub2e4. \ub098\uc911\uc5d0 \uac1d\uccb4 \uae30\ubc18 \ub3d9\uc758\uc5b4\ub85c \ubcc0\ud658\ub418\ub3c4\ub85d \ud3b8\uc9d1\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                                              "\uacf5\uc6a9(&P)",
                                              "\ucc38\uc870\ud560 \uac1d\uccb4 \ub610\ub294 \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uac1d\uccb4 \ubaa9\ub85d\uc744 \ucc44\uc6b0\ub294 \ub3d9\uc758\uc5b4",
                                              "\uc774\ub984 \uae30\ubc18 \ub3d9\uc758\uc5b4\ub97c \uc0dd\uc131\ud558\ub824\uba74 \ucde8\uc18c\ud558\uc2ed\uc2dc\uc624.",

                                              // ****************************** INDEX
                                              "\uc778\ub371\uc2a4 \uc18c\uc720\uc790\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\uc778\ub371\uc2a4\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\ud14c\uc774\ube14(&T):",
                                              "\uc778\ub371\uc2a4",
                                              "\uc774 \ud14c\uc774\ube14\uc758 \uc778\ub371\uc2a4 \uc138\ubd80 \uc815\ubcf4\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624. \uac01 \uc778\ub371\uc2a4\uc5d0\ub294 \uc774\ub984\uacfc \ud558\ub098 \uc774\uc0c1\uc758 \uc5f4 \ud45c\ud604\uc2dd\uc774 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc778\ub371\uc2a4(&I):",
                                              "\uc720\ud615:",
                                              "\uc77c\ubc18(&O)",
                                              "\ub3c4\uba54\uc778(&D)",
                                              "\uc5f4(&C):",
                                              "\uace0\uc720\uc131:",
                                              "\uace0\uc720\ud558\uc9c0 \uc54a\uc74c(&Q)",
                                              "\uace0\uc720\ud568(&U)",
                                              "\ube44\ud2b8\ub9f5(&B)",
                                              "\uc778\ub371\uc2a4 \ucd94\uac00",
                                              "\uc778\ub371\uc2a4 \uc81c\uac70",
                                              "\uc5f4 \ud45c\ud604\uc2dd \ucd94\uac00",
                                              "\uc5f4 \ud45c\ud604\uc2dd \uc81c\uac70",
                                              "\uc5f4 \ud45c\ud604\uc2dd \uc704\ub85c \uc774\ub3d9",
                                              "\uc5f4 \ud45c\ud604\uc2dd \uc544\ub798\ub85c \uc774\ub3d9",
                                              "\uc778\ub371\uc2a4 \uc18d\uc131",
                                              "\uc778\ub371\uc2a4(&E):",
                                              "\uc5f4 \uc774\ub984 \ub610\ub294 \ud45c\ud604\uc2dd(&C):",
                                              "\uc815\ub82c(&O):",
                                              "\uc778\ub371\uc2a4 \uc720\ud615",
                                              "\uc2a4\ud0a4\ub9c8(&S):",
                                              "\uc774\ub984(&N):",
                                              "\ub9e4\uac1c\ubcc0\uc218(&P):",
                                              "\uc791\uc5c5 \uc0c1\ud0dc(&O):",
                                              "\ubcd1\ub82c \uc548\ud568(&N)",
                                              "\ubcd1\ub82c(&P):",
                                              "\uac01\ub3c4(&D):",
                                              "\uc555\ucd95(&C):",
                                              "\uace0\uae09(&A)...",
                                              "\uc778\ub371\uc2a4 \ud45c\ud604\uc2dd",
                                              "\uc778\ub371\uc2a4\uc5d0 \ub300\ud55c \uae30\ubcf8 \uc5f4 \ud45c\ud604\uc2dd\uc744 \uacc4\uc0b0\ud558\ub294 \uc911\uc785\ub2c8\ub2e4.",
                                              "{0}\uc5d0 \uc778\ub371\uc2a4 \uc624\ub958 \ubc1c\uc0dd",
                                              "\"{0}\"\uc740(\ub294) \uc801\ud569\ud55c \uc778\ub371\uc2a4 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                                              "\uc778\ub371\uc2a4 \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc778\ub371\uc2a4 \uc720\ud615\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \uc778\ub371\uc2a4 \uc720\ud615 \uc774\ub984: {0}",
                                              "\uc778\ub371\uc2a4\ub97c \ucd94\uac00\ud558\ub824\uace0 \uc2dc\ub3c4\ud558\uae30 \uc804\uc5d0 \uc5f4\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\uc0c8 \uc778\ub371\uc2a4\uc5d0 \ub300\ud55c \ud14c\uc774\ube14\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc0c8 \uc778\ub371\uc2a4\ub97c \ud3ec\ud568\ud558\ub294 \uc2a4\ud0a4\ub9c8\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc2a4\ud0a4\ub9c8 \ub204\ub77d",
                                              "\ud604\uc7ac Oracle \uc0ac\uc6a9\uc790\ub294 \uad8c\ud55c\uc774 \ubd80\uc871\ud558\uc5ec \uc9c0\uc815\ub41c \uc2a4\ud0a4\ub9c8\uc5d0 \uc778\ub371\uc2a4\ub97c \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\uad8c\ud55c \ubd80\uc871",
                                              "\"{0}\" \uc774\ub984\uc744 \uc62c\ubc14\ub978 \uc2dd\ubcc4\uc790\ub85c \ubcc0\ud658\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\uc798\ubabb\ub41c \uc2dd\ubcc4\uc790",
                                              "\uc778\ub371\uc2a4 \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\"{0}\"\uc740(\ub294) \uc801\ud569\ud55c \uc778\ub371\uc2a4 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \uc778\ub371\uc2a4 \uc774\ub984",
                                              "\"{0}\" \uc774\ub984\uc758 \uac1d\uccb4\uac00 \uc874\uc7ac\ud569\ub2c8\ub2e4.",
                                              "\"{0}\"\uc740(\ub294) \uc801\ud569\ud55c \uc2a4\ud0a4\ub9c8 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                                              "\uc778\ub371\uc2a4 \uc800\uc7a5 \uc601\uc5ed \uc635\uc158",

                                              // ****************************** OBJECT TYPE / PL/SQL
                                              "\uac1d\uccb4 \uc720\ud615 \uc0dd\uc131",
                                              "\uac1d\uccb4 \uc720\ud615 \uc0ac\uc591",
                                              "\uac1d\uccb4 \uc720\ud615 \uc0ac\uc591 \ubc0f \ubcf8\ubb38",
                                              "\ud14c\uc774\ube14 \uc720\ud615",
                                              "\ubc30\uc5f4 \uc720\ud615",
                                              "\uac1d\uccb4 \uc720\ud615 \ud3b8\uc9d1",
                                              "\uac1d\uccb4 \uc720\ud615",
                                              "\uc0dd\uc131\ud560 \uc720\ud615\uc744 \ubc30\uc5f4 \uc720\ud615, \uac1d\uccb4 \uc720\ud615, \ud14c\uc774\ube14 \uc720\ud615 \uc911\uc5d0\uc11c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624. \uae30\ubcf8 PL/SQL\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc0c8 \uac1d\uccb4 \uc720\ud615\uc774 \uc790\ub3d9\uc73c\ub85c \uc0dd\uc131\ub429\ub2c8\ub2e4.",
                                              "\uc720\ud615(&T):",
                                              "\ud328\ud0a4\uc9c0 \uc0ac\uc591",
                                              "\ud328\ud0a4\uc9c0 \uc0ac\uc591 \ubc0f \ubcf8\ubb38",
                                              "\ud504\ub85c\uc2dc\uc800",
                                              "\ud568\uc218",
                                              "PL/SQL \ud558\uc704 \ud504\ub85c\uadf8\ub7a8",
                                              "PL/SQL \ud504\ub85c\uc2dc\uc800, \ud568\uc218 \ub610\ub294 \ud328\ud0a4\uc9c0\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "PL/SQL \ud558\uc704 \ud504\ub85c\uadf8\ub7a8 \uc0dd\uc131 \uc911 \uc624\ub958 \ubc1c\uc0dd",
                                              "PL/SQL \uc720\ud615(&T):",
                                              "\ub9e4\uac1c\ubcc0\uc218",
                                              "OUT \ub610\ub294 IN OUT \ub9e4\uac1c\ubcc0\uc218\uc5d0\ub294 \uae30\ubcf8\uac12\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\ud568\uc218\uc5d0\ub294 \ubc18\ud658 \uc720\ud615\uc774 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4.",
                                              "PL/SQL \ud328\ud0a4\uc9c0 \uc0dd\uc131",
                                              "PL/SQL \ud328\ud0a4\uc9c0 \ud3b8\uc9d1",
                                              "PL/SQL \ud504\ub85c\uc2dc\uc800 \uc0dd\uc131",
                                              "PL/SQL \ud504\ub85c\uc2dc\uc800 \ud3b8\uc9d1",
                                              "PL/SQL \ud568\uc218 \uc0dd\uc131",
                                              "PL/SQL \ud568\uc218 \ud3b8\uc9d1",
                                              "\ud3b8\uc9d1\ud558\uae30 \uc804\uc5d0 \ud3b8\uc9d1\uae30\uc758 \ub0b4\uc6a9\uc744 \uc800\uc7a5\ud558\uc2ed\uc2dc\uc624.",

                                              // ****************************** EXTERNAL TABLE
                                              "\uc678\ubd80 \ud14c\uc774\ube14 \uc18d\uc131",
                                              "\uc678\ubd80 \ud14c\uc774\ube14(&E)",
                                              "\uc561\uc138\uc2a4 \ub4dc\ub77c\uc774\ubc84(&A):",
                                              "\uc561\uc138\uc2a4 \uc720\ud615(&T):",
                                              "\uae30\ubcf8 \ub514\ub809\ud1a0\ub9ac(&D):",
                                              "\uac70\ubd80 \uc81c\ud55c(&R):",
                                              "\uc704\uce58 \uc0ac\uc591(&L):",
                                              "\uc561\uc138\uc2a4 \ub9e4\uac1c\ubcc0\uc218(&P):",
                                              "CLOB \ud558\uc704 \uc9c8\uc758 \uc0ac\uc6a9(&U)",
                                              "\ud504\ub85c\uc81d\ud2b8 \uc5f4(&J):",
                                              "<\uae30\ubcf8\uac12>",
                                              "\ub514\ub809\ud1a0\ub9ac",
                                              "\uc704\uce58",
                                              "\uc704\uce58 \uc0ac\uc591 \ucd94\uac00",
                                              "\uc704\uce58 \uc0ac\uc591 \uc81c\uac70",

                                              // ****************************** INDEX ORGANIZED
                                              "\uc778\ub371\uc2a4 \uad6c\uc131 \uc18d\uc131",
                                              "\ub9c8\uc9c0\ub9c9 \uc778\ub371\uc2a4 \uc5f4(&C):",
                                              "\uc778\ub371\uc2a4 \uc138\uadf8\uba3c\ud2b8\uc5d0 \ud3ec\ud568\uc2dc\ud0ac \ub9c8\uc9c0\ub9c9 \uc5f4\uc785\ub2c8\ub2e4. \ub098\uba38\uc9c0 \uc5f4\uc740 \uc774 \uc624\ubc84\ud50c\ub85c\uc6b0 \ub370\uc774\ud130 \uc138\uadf8\uba3c\ud2b8\uc5d0 \ud3ec\ud568\ub429\ub2c8\ub2e4.",
                                              "Pct Threshold(&R):",
                                              "\ud0a4 \uc555\ucd95(&K)",
                                              "\ub9e4\ud551 \ud14c\uc774\ube14(&M)",
                                              "\uc624\ubc84\ud50c\ub85c\uc6b0(&O)",
                                              "\uc624\ubc84\ud50c\ub85c\uc6b0 \uc18d\uc131",
                                              "\ud0a4 \uc555\ucd95\uc758 \uc120\ud0dd\uc744 \ucde8\uc18c\ud558\uac70\ub098 1\uacfc PK \uc5f4 \uc218\uc5d0\uc11c 1\uc744 \ube80 \uac12 \uc0ac\uc774\uc758 \uc22b\uc790\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "IOT \uc624\ubc84\ud50c\ub85c\uc6b0 \uc800\uc7a5 \uc601\uc5ed \uc635\uc158",

                                              // ****************************** PARTITIONS
                                              "PARTITION",
                                              "SUBPARTITION",
                                              "\ubd84\ud560",
                                              "\ubd84\ud560 \uae30\uc900(&P):",
                                              "\ud558\uc704 \ubd84\ud560 \uae30\uc900(&T):",
                                              "\ub2e4\uc74c\uc5d0 \uc758\ud574 \uc815\uc758\ub428(&D):",
                                              "<\uae30\ubcf8\uac12>",
                                              "<\uc5c6\uc74c>",
                                              "\uac1c\ubcc4",
                                              "\uc218\ub7c9",
                                              "\ubd84\ud560 \uc601\uc5ed \uc720\ud615\uc744 \ubcc0\uacbd\ud558\ub294 \uc911\uc774\uba70 \uae30\uc874 \ubd84\ud560 \uc601\uc5ed \uc815\uc758\uac00 \uc874\uc7ac\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc0c8 \uc720\ud615\uc5d0 \ubd80\uc801\ud569\ud55c \uae30\uc874 \ud56d\ubaa9\uc740 \uc81c\uac70\ub429\ub2c8\ub2e4. \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?",
                                              "\ubd84\ud560 \uc601\uc5ed \uc720\ud615 \ubcc0\uacbd \ud655\uc778",
                                              "\ud558\uc704 \ubd84\ud560 \uc601\uc5ed \uc720\ud615\uc744 \ubcc0\uacbd\ud558\ub294 \uc911\uc774\uba70 \uae30\uc874 \ubd84\ud560 \uc601\uc5ed \ub808\ubca8 \ud558\uc704 \ubd84\ud560 \uc601\uc5ed \ub610\ub294 \ud558\uc704 \ubd84\ud560 \uc601\uc5ed \ud15c\ud50c\ub9ac\ud2b8 \uc815\uc758\uac00 \uc874\uc7ac\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc0c8 \uc720\ud615\uc5d0 \ubd80\uc801\ud569\ud55c \uae30\uc874 \ud56d\ubaa9\uc740 \uc81c\uac70\ub429\ub2c8\ub2e4. \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?",
                                              "\ud558\uc704 \ubd84\ud560 \uc601\uc5ed \uc720\ud615 \ubcc0\uacbd \ud655\uc778",
                                              "\ubd84\ud560 \uc601\uc5ed \uc815\uc758",
                                              "\ud558\uc704 \ubd84\ud560 \uc601\uc5ed \ud15c\ud50c\ub9ac\ud2b8",
                                              "\ubd84\ud560 \uc601\uc5ed(&P):",
                                              "\ud558\uc704 \ubd84\ud560 \uc601\uc5ed \ud15c\ud50c\ub9ac\ud2b8(&P):",
                                              "\ubd84\ud560 \uc601\uc5ed \ub808\ubca8 \ud558\uc704 \ubd84\ud560 \uc601\uc5ed(&P):",
                                              "\ubd84\ud560 \uc601\uc5ed \ub808\ubca8 \ud558\uc704 \ubd84\ud560 \uc601\uc5ed \uc815\uc758",
                                              "\ubd84\ud560 \uc601\uc5ed \uc138\ubd80 \uc815\ubcf4",
                                              "\ud558\uc704 \ubd84\ud560 \uc601\uc5ed \uc138\ubd80 \uc815\ubcf4",
                                              "\uc774\ub984(&A):",
                                              "\uac12(&V): ({0})",
                                              "\ud558\uc704 \ubd84\ud560 \uc601\uc5ed(&T)...",
                                              "\uac1c\ubcc4 \ubd84\ud560 \uc601\uc5ed \uc815\uc758(&D)",
                                              "\uac1c\ubcc4 \ud558\uc704 \ubd84\ud560 \uc601\uc5ed \ud15c\ud50c\ub9ac\ud2b8 \uc815\uc758(&D)",
                                              "\uac1c\ubcc4 \ud558\uc704 \ubd84\ud560 \uc601\uc5ed \uc815\uc758(&D)",
                                              "\ud574\uc2dc \uc218\ub7c9(&Q):",
                                              "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4:",
                                              "\ubd84\ud560 \uc601\uc5ed \uc800\uc7a5 \uc601\uc5ed \uc635\uc158",
                                              "\ud558\uc704 \ubd84\ud560 \uc601\uc5ed \uc800\uc7a5 \uc601\uc5ed \uc635\uc158",
                                              "LOB \ub9e4\uac1c\ubcc0\uc218",
                                              "\ud558\uc704 \ubd84\ud560 \uc601\uc5ed \ud15c\ud50c\ub9ac\ud2b8\uc758 \uc774\ub984\uc740 \ud14c\uc774\ube14 \ud15c\ud50c\ub9ac\ud2b8\uc758 \ub2e4\ub978 \uc774\ub984\uacfc \ub2ec\ub77c\uc57c \ud569\ub2c8\ub2e4.",
                                              "\ubd84\ud560 \uc601\uc5ed \uc774\ub984\uc744 \ud14c\uc774\ube14\uc758 \ub2e4\ub978 \ubd84\ud560 \uc601\uc5ed \ub610\ub294 \ubd84\ud560 \uc601\uc5ed \ub808\ubca8 \ud558\uc704 \ubd84\ud560 \uc601\uc5ed \uc774\ub984\uacfc \ub3d9\uc77c\ud558\uac8c \uc9c0\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\ubd84\ud560 \uc601\uc5ed \ubc0f \ud558\uc704 \ubd84\ud560 \uc601\uc5ed\uc758 \uc774\ub984\uc740 \uc624\ud504\ub77c\uc778 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\ubd84\ud560 \uc601\uc5ed\uc744 \uc815\uc758\ud558\uc2ed\uc2dc\uc624. {0}\uc744(\ub97c) \uae30\uc900\uc73c\ub85c \ubd84\ud560\uc744 \uc218\ud589\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4.",
                                              "\ud558\uc704 \ubd84\ud560 \uc601\uc5ed\uc744 \uc815\uc758\ud558\uc2ed\uc2dc\uc624. {0}\uc744(\ub97c) \uae30\uc900\uc73c\ub85c \ubd84\ud560\uc744, {1}\uc744(\ub97c) \uae30\uc900\uc73c\ub85c \ud558\uc704 \ubd84\ud560\uc744 \uc218\ud589\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4.",
                                              "\ud558\uc704 \ud15c\ud50c\ub9ac\ud2b8\ub97c \uc815\uc758\ud558\uc2ed\uc2dc\uc624. {0}\uc744(\ub97c) \uae30\uc900\uc73c\ub85c \ubd84\ud560\uc744, {1}\uc744(\ub97c) \uae30\uc900\uc73c\ub85c \ud558\uc704 \ubd84\ud560\uc744 \uc218\ud589\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4.",
                                              "{0}\uc5d0 \ubd84\ud560 \uc624\ub958 \ubc1c\uc0dd",
                                              "\ubd84\ud560 \uc601\uc5ed\uc744 \uc815\uc758\ud558\ub824\uace0 \uc2dc\ub3c4\ud558\uae30 \uc804\uc5d0 \uc5f4\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\uc555\ucd95(&C)",
                                              "\uc800\uc7a5 \uc601\uc5ed \uc635\uc158(&G)...",
                                              "LOB \ub9e4\uac1c\ubcc0\uc218(&L)...",
                                              "XMLType \uc18d\uc131...",

                                              // ****************************** SCHEMA
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2a4\ud0a4\ub9c8 \uc0dd\uc131",
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc2a4\ud0a4\ub9c8 \ud3b8\uc9d1",
                                              "\uc2a4\ud0a4\ub9c8",
                                              "\uc2a4\ud0a4\ub9c8\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\uc2a4\ud0a4\ub9c8(&E):",
                                              "\uae30\ubcf8\uac12 \uc0ac\uc6a9(&D)",
                                              "\uc5f4 \uc0dd\uc131",
                                              "\uc5f4 \ud3b8\uc9d1",
                                              "\uc5f4",
                                              "\uc0c8 \uc81c\uc57d \uc870\uac74",
                                              "\uc81c\uc57d \uc870\uac74 \ud3b8\uc9d1",
                                              "\ubd80\uc801\ud569\ud55c \uc2a4\ud0a4\ub9c8 \uc774\ub984",

                                              // ****************************** INDEX WIZARD
                                              "\uc778\ub371\uc2a4",
                                              "\uc778\ub371\uc2a4 \ub9c8\ubc95\uc0ac",
                                              "\uc778\ub371\uc2a4 \uc0dd\uc131",
                                              "\uc778\ub371\uc2a4 \ud3b8\uc9d1",
                                              "\uc778\ub371\uc2a4 \uc0dd\uc131 \uc911 \uc624\ub958 \ubc1c\uc0dd",
                                              "\uc0c8 \uc778\ub371\uc2a4\ub97c \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.",
                                              "\uc778\ub371\uc2a4 \uc774\ub984",
                                              "\uc778\ub371\uc2a4 \uc0dd\uc131 \ub9c8\ubc95\uc0ac \uc2dc\uc791",
                                              "\uc774 \ub9c8\ubc95\uc0ac\ub97c \uc0ac\uc6a9\ud558\uba74 \uc0c8 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc778\ub371\uc2a4\ub97c \uc0dd\uc131\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \uc778\ub371\uc2a4 \ubc0f \uc778\ub371\uc2a4 \uc5f4 \ud45c\ud604\uc2dd\uc5d0 \ub300\ud55c \ud14c\uc774\ube14\uc744 \uc9c0\uc815\ud560 \uc218 \uc788\ub294 \uc635\uc158\ub3c4 \uc81c\uacf5\ub429\ub2c8\ub2e4.\n\n\uacc4\uc18d\ud558\ub824\uba74 [\ub2e4\uc74c]\uc744 \ub204\ub974\uc2ed\uc2dc\uc624.",

                                              // ****************************** TABLE WIZARD
                                              "\ud14c\uc774\ube14 \ub9c8\ubc95\uc0ac",
                                              "\ud14c\uc774\ube14 \uc0dd\uc131",
                                              "\ud14c\uc774\ube14 \ud3b8\uc9d1",
                                              "\ud14c\uc774\ube14 \uc0dd\uc131 \uc911 \uc624\ub958 \ubc1c\uc0dd",
                                              "\uc0c8 \ud14c\uc774\ube14\uc744 \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.",
                                              "\ud14c\uc774\ube14 \uc0dd\uc131 \ub9c8\ubc95\uc0ac \uc2dc\uc791",
                                              "\uc774 \ub9c8\ubc95\uc0ac\ub97c \uc0ac\uc6a9\ud558\uba74 \uc0c8 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ud14c\uc774\ube14\uc744 \uc0dd\uc131\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ud14c\uc774\ube14\uc5d0 \ub300\ud55c \uc5f4\uc744 \uc9c0\uc815\ud558\uace0 \uc81c\uc57d \uc870\uac74\uc744 \uc0dd\uc131\ud560 \uc218 \uc788\ub294 \uc635\uc158\ub3c4 \uc81c\uacf5\ub429\ub2c8\ub2e4. \ud544\uc694\uc5d0 \ub530\ub77c \ud14c\uc774\ube14\uc5d0 \ub300\ud55c \uc800\uc7a5 \uc601\uc5ed \uc124\uc815\uc744 \uae30\ubcf8\uac12 \uc774\uc678\uc758 \uac12\uc73c\ub85c \ubcc0\uacbd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.\n\n\uacc4\uc18d\ud558\ub824\uba74 [\ub2e4\uc74c]\uc744 \ub204\ub974\uc2ed\uc2dc\uc624.",
                                              "\ud14c\uc774\ube14 \uc774\ub984",
                                              "\ud14c\uc774\ube14\uc758 \uc18c\uc720\uc790 \ubc0f \uc774\ub984\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624. \ud544\uc694\uc5d0 \ub530\ub77c \uc124\uba85\uc744 \uc9c0\uc815\ud560 \uc218\ub3c4 \uc788\uc2b5\ub2c8\ub2e4. \uc784\uc2dc \ud14c\uc774\ube14\uc758 \uacbd\uc6b0 \ud14c\uc774\ube14 \ub370\uc774\ud130\uac00 \ud2b8\ub79c\uc7ad\uc158\uc77c\uc9c0 \uc544\ub2c8\uba74 \ud2b9\uc815 \uc138\uc158\uc77c\uc9c0 \ub098\ud0c0\ub0b4\uc2ed\uc2dc\uc624.",
                                              "\uc124\uba85(&C):",
                                              "\ud14c\uc774\ube14 \uc720\ud615:",
                                              "\uc784\uc2dc(\uc138\uc158)(&T)",
                                              "\uc784\uc2dc(\ud2b8\ub79c\uc7ad\uc158)(&P)",
                                              "\uc678\ubd80(&X)",
                                              "\uad6c\uc131\ub41c \uc778\ub371\uc2a4(&I)",
                                              "\uc77c\ubc18(&N)",
                                              "\uace0\uae09(&V)",
                                              "\ud14c\uc774\ube14 \uc720\ud615 \ubcc0\uacbd \ud655\uc778",
                                              "\uc678\ubd80 \ud14c\uc774\ube14\uc5d0\ub294 \uc81c\uc57d \uc870\uac74\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc774 \ud14c\uc774\ube14\uc5d0 \uc788\ub294 \uc81c\uc57d \uc870\uac74\uc740 \uc190\uc2e4\ub429\ub2c8\ub2e4. \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?",
                                              "\uc784\uc2dc \ud14c\uc774\ube14\uc5d0\ub294 \uc678\ub798 \ud0a4\ub97c \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. \uc774 \ud14c\uc774\ube14\uc5d0 \uc788\ub294 \uc678\ub798 \ud0a4\ub294 \uc190\uc2e4\ub429\ub2c8\ub2e4. \uacc4\uc18d\ud558\uaca0\uc2b5\ub2c8\uae4c?",
                                              "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4 \uc720\ud615:",
                                              "\uc601\uad6c(&P)",
                                              "\uc784\uc2dc(&T)",
                                              "\uc2e4\ud589 \ucde8\uc18c(&U)",
                                              "\"{0}\"\uc740(\ub294) \uc801\ud569\ud55c \ud328\ud0a4\uc9c0 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                                              "\uc0c8 \ud14c\uc774\ube14\uc744 \ud3ec\ud568\ud558\ub294 \uc2a4\ud0a4\ub9c8\ub97c \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc2a4\ud0a4\ub9c8 \ub204\ub77d",
                                              "\ud604\uc7ac Oracle \uc0ac\uc6a9\uc790\ub294 \uad8c\ud55c\uc774 \ubd80\uc871\ud558\uc5ec \uc9c0\uc815\ub41c \uc2a4\ud0a4\ub9c8\uc5d0 \ud14c\uc774\ube14\uc744 \uc0dd\uc131\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\uad8c\ud55c \ubd80\uc871",
                                              "\"{0}\" \uc774\ub984\uc744 \uc62c\ubc14\ub978 \uc2dd\ubcc4\uc790\ub85c \ubcc0\ud658\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\uc798\ubabb\ub41c \uc2dd\ubcc4\uc790",
                                              "\ud14c\uc774\ube14 \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\"{0}\"\uc740(\ub294) \uc801\ud569\ud55c \ud14c\uc774\ube14 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \ud14c\uc774\ube14 \uc774\ub984",
                                              "\"{0}\" \uc774\ub984\uc758 \uac1d\uccb4\uac00 \uc874\uc7ac\ud569\ub2c8\ub2e4.",
                                              "\"{0}\"\uc740(\ub294) \uc801\ud569\ud55c \uc2a4\ud0a4\ub9c8 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                                              "\ud14c\uc774\ube14",

                                              // ****************************** COLUMNS
                                              "\uc5f4 \ucd94\uac00(&A)",
                                              "\uc5f4 \uc81c\uac70(&R)",
                                              "\uc5f4 \uc774\ub984",
                                              "\uc720\ud615",
                                              "\ud06c\uae30",
                                              "\ub110\uc774 \uc544\ub2d8",
                                              "\uae30\ubcf8 \ud0a4",
                                              "\uace0\uae09 \uc635\uc158 \ud45c\uc2dc",
                                              "\uc5f4",
                                              "\uc774\ub984(&A)",
                                              "\uc774 \ud14c\uc774\ube14 \uc5f4\uc758 \uc138\ubd80 \uc815\ubcf4\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624. \ud14c\uc774\ube14\uc5d0\ub294 \uc5f4\uc774 \ud558\ub098 \uc774\uc0c1 \ud3ec\ud568\ub418\uc5b4\uc57c \ud558\uba70, \uac01 \uc5f4\uc5d0\ub294 \uc774\ub984 \ubc0f \ub370\uc774\ud130 \uc720\ud615\uc774 \uc788\uc5b4\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc5f4(&C):",
                                              "\uc5f4 \ucd94\uac00",
                                              "\uc5f4 \uc81c\uac70",
                                              "\uc5f4 \uc704\ub85c \uc774\ub3d9",
                                              "\uc5f4 \uc544\ub798\ub85c \uc774\ub3d9",
                                              "\uc5f4 \uc18d\uc131",
                                              "\ub370\uc774\ud130 \uc720\ud615:",
                                              "\ub2e8\uc21c(&E)",
                                              "\ubcf5\ud569(&L)",
                                              "\uc5f4 \uc720\ud615",
                                              "\uc720\ud615(&Y):",
                                              "\uae30\ubcf8\uac12(&D):",
                                              "\ub110\uc77c \uc218 \uc5c6\uc74c(&B)",
                                              "\uc124\uba85(&O):",
                                              "\uc5f4 \ubcf5\uc0ac",

                                              // ****************************** FILE SPECIFICATION
                                              "\ud30c\uc77c \uc0ac\uc591",
                                              "\ud30c\uc77c \uc774\ub984(&N):",
                                              "\ud30c\uc77c \ud06c\uae30(&S):",
                                              "\uae30\uc874 \ud30c\uc77c \uc7ac\uc0ac\uc6a9(&R)",
                                              "\ud30c\uc77c \uc0c1\ud0dc:",
                                              "\uc628\ub77c\uc778(&O)",
                                              "\uc624\ud504\ub77c\uc778(&L)",
                                              "\uc790\ub3d9 \ud655\uc7a5(&A)",
                                              "\ub2e4\uc74c \ud06c\uae30(&E):",
                                              "\ucd5c\ub300 \ud06c\uae30(&M):",
                                              "\ud30c\uc77c \uc0ac\uc591(&F):",
                                              "\ud30c\uc77c \uc0ac\uc591 \uc18d\uc131",

                                              // ****************************** COPY COLUMNS
                                              "{0} \ud14c\uc774\ube14\uc5d0 \uc5f4 \ubcf5\uc0ac",
                                              "\uc2a4\ud0a4\ub9c8(&S):",
                                              "\ud14c\uc774\ube14(&T):",
                                              "\uc5f4(&C):",
                                              "\ubcf5\uc0ac(&O)",
                                              "\uc774\ub3d9(&M)",

                                              // ****************************** COLUMN VALIDATION
                                              "{0} \ud14c\uc774\ube14\uc5d0\ub294 \uc5f4\uc774 \ud558\ub098 \uc774\uc0c1 \ud3ec\ud568\ub418\uc5b4\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc5f4 \ud544\uc694",
                                              "{0}: {1}\uc758 \ud06c\uae30\ub294 {2}\uacfc(\uc640) {3} \uc0ac\uc774\uc5ec\uc57c \ud569\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \uac12",
                                              "{0}\uc758 \uc18c\uc218\uc810 \uc774\ud558 \uc790\ub9bf\uc218\ub294 {1}\uacfc(\uc640) {2} \uc0ac\uc774\uc5ec\uc57c \ud569\ub2c8\ub2e4.",
                                              "{0} \ud14c\uc774\ube14: \"{1}\"\uc740(\ub294) \uc801\ud569\ud55c \uc5f4 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                                              "{0} \ud14c\uc774\ube14: \uc5f4 \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \uc5f4 \uc774\ub984",
                                              "{0} \ud14c\uc774\ube14: \uc5ec\ub7ec \uc5f4\uc5d0\uc11c \"{1}\" \uc774\ub984\uc744 \uc0ac\uc6a9\ud569\ub2c8\ub2e4. \uc5f4 \uc774\ub984\uc740 \uace0\uc720\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc911\ubcf5\ub41c \uc5f4 \uc774\ub984",
                                              "{0} \uc5f4\uc5d0 \uc801\ud569\ud55c \ub370\uc774\ud130 \uc720\ud615\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \ub370\uc774\ud130 \uc720\ud615",
                                              "{0}: {1} \uc720\ud615\uc758 \uc5f4\uc5d0\ub294 \ud06c\uae30\ub97c \uc9c0\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \ud06c\uae30",
                                              "{0}: {1} \uc720\ud615\uc758 \uc5f4\uc5d0\ub294 \uc18c\uc218\uc810 \uc774\ud558 \uc790\ub9bf\uc218\ub97c \uc9c0\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \uc18c\uc218\uc810 \uc774\ud558 \uc790\ub9bf\uc218",
                                              "\ud14c\uc774\ube14\uc5d0\ub294 LONG \uc720\ud615\uc758 \uc5f4\uc744 \ub458 \uc774\uc0c1 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \uc5f4 \uc0ac\uc591",
                                              "\uc5f4\uc758 \ud06c\uae30\ub97c \uc904\uc77c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\uc9c0\uc6d0\ub418\uc9c0 \uc54a\ub294 \uc5f4 \ubcc0\uacbd",
                                              "\uc5f4\uc758 \ub370\uc774\ud130 \uc720\ud615\uc744 \ubcc0\uacbd\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\uc5f4\uc758 \uc18c\uc218\uc810 \uc774\ud558 \uc790\ub9bf\uc218\ub97c \uc904\uc77c \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\uc5f4\uc758 \uc18c\uc218\uc810 \uc774\ud558 \uc790\ub9bf\uc218\ub97c \ub298\ub9ac\ub824\uba74 \uc804\uccb4 \uc790\ub9bf\uc218\ub3c4 \uc774\uc5d0 \ub9de\uac8c \ub298\ub824\uc57c \ud569\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \uae30\ubcf8\uac12",
                                              "{0}: \ud45c\ud604\uc2dd\uc744 \ubb36\uc740 \uad04\ud638\uc758 \uc9dd\uc774 \ub9de\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
                                              "{0}: \uae30\ubcf8\uac12\uc758 \uc804\uccb4 \uc790\ub9bf\uc218 {1}\uc774(\uac00) \uc5f4 \uc804\uccb4 \uc790\ub9bf\uc218\ubcf4\ub2e4 \ud07d\ub2c8\ub2e4.",
                                              "{0}: \uae30\ubcf8\uac12\uc758 \uc18c\uc218\uc810 \uc774\ud558 \uc790\ub9bf\uc218 {1}\uc774(\uac00) \uc5f4 \uc18c\uc218\uc810 \uc774\ud558 \uc790\ub9bf\uc218\ubcf4\ub2e4 \ud07d\ub2c8\ub2e4.",
                                              "{0}: \uae30\ubcf8\uac12\uc774 \ub108\ubb34 \uae41\ub2c8\ub2e4.",
                                              "{0}: {1}\uc740(\ub294) \uae30\ubcf8\uac12\uc5d0 \ubd80\uc801\ud569\ud55c \uc22b\uc790 \ud615\uc2dd\uc785\ub2c8\ub2e4.",
                                              "{0}: \uc5ec\ub7ec \ub2e8\uc5b4\uc758 \ubb38\uc790 \ub9ac\ud130\ub7f4\uc740 \uc791\uc740 \ub530\uc634\ud45c\ub85c \ubb36\uc5b4\uc57c \ud569\ub2c8\ub2e4.",
                                              "\ud14c\uc774\ube14\uc5d0\ub294 LONG \uc720\ud615\uc758 {0} \uc5f4\uc774 \uc774\ubbf8 \ud3ec\ud568\ub418\uc5b4 \uc788\uc2b5\ub2c8\ub2e4.",

                                              // ****************************** CONSTRAINTS
                                              "\uc81c\uc57d \uc870\uac74",
                                              "\uc774\ub984",
                                              "\uc720\ud615",
                                              "\uc0ac\uc6a9",
                                              "\ud14c\uc774\ube14\uc758 \uc81c\uc57d \uc870\uac74\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\uc81c\uc57d \uc870\uac74(&C):",
                                              "\uc81c\uc57d \uc870\uac74 \ucd94\uac00",
                                              "\uc81c\uc57d \uc870\uac74 \uc81c\uac70",
                                              "\uc774\ub984(&N):",
                                              "\uc0ac\uc6a9(&E)",
                                              "\ucd94\uac00(&A)",
                                              "\uc81c\uac70(&R)",
                                              "\uac80\uc0ac \uc81c\uc57d \uc870\uac74",
                                              "\uac80\uc0ac \uc81c\uc57d \uc870\uac74(&K):",
                                              "\uc870\uac74(&O):",
                                              "\uc678\ub798 \ud0a4",
                                              "\uc678\ub798 \ud0a4(&K):",
                                              "\ucc38\uc870\ub41c \uc2a4\ud0a4\ub9c8(&S):",
                                              "\ucc38\uc870\ub41c \ud14c\uc774\ube14(&T):",
                                              "\ucc38\uc870\ub41c \uc81c\uc57d \uc870\uac74(&C):",
                                              "\uc5f0\uad00(&I):",
                                              "\ub85c\uceec \uc5f4",
                                              "\ucc38\uc870\ub41c \uc5f4",
                                              "{0}\uc5d0 \uc788\ub294 \ucc38\uc870\ub41c \uc5f4",
                                              "\uc0ad\uc81c \uc2dc(&D):",
                                              "\uae30\ubcf8 \ud0a4 \uc0dd\uc131(&P)",
                                              ": (\uc190\uc0c1\ub428)",
                                              ": (\uc774\ub984 \uae30\ubc18)",
                                              "\uc774 \uc81c\uc57d \uc870\uac74\uc5d0\ub294 \uc190\uc0c1\ub41c \ucc38\uc870\uac00 \uc788\uc2b5\ub2c8\ub2e4. \ucc38\uc870\ub41c \ud14c\uc774\ube14\uc774 \uc874\uc7ac\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
                                              "\uc774 \uc81c\uc57d \uc870\uac74\uc740 \uc784\ud3ec\ud2b8\ub418\uc9c0 \uc54a\uc740 \ud14c\uc774\ube14\uc744 \ucc38\uc870\ud569\ub2c8\ub2e4. \ucc38\uc870\ub41c \ud14c\uc774\ube14\uc774 \uc784\ud3ec\ud2b8\ub418\uba74 \uc774 \ubb38\uc81c\ub294 \uc790\ub3d9\uc73c\ub85c \ud574\uacb0\ub429\ub2c8\ub2e4.",
                                              "\ucc38\uc870\ub41c \uc2a4\ud0a4\ub9c8\uc758 \uc774\ub984\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624.",
                                              "\ucc38\uc870\ub41c \ud14c\uc774\ube14\uc758 \uc774\ub984\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624.",
                                              "\ucc38\uc870\ub41c \uc81c\uc57d \uc870\uac74\uc758 \uc774\ub984\uc744 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624.",
                                              "\ub85c\uceec \uc5f4\uacfc \ucc38\uc870\ub41c \uc5f4 \uac04\uc758 \uc5f0\uad00\uc744 \ud558\ub098 \uc774\uc0c1 \uc81c\uacf5\ud558\uc2ed\uc2dc\uc624.",
                                              "\uae30\ubcf8 \ud0a4",
                                              "\uace0\uc720 \uc81c\uc57d \uc870\uac74",
                                              "\uace0\uc720 \uc81c\uc57d \uc870\uac74(&U):",
                                              "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc5f4(&B)",
                                              "\uc120\ud0dd\ub41c \uc5f4(&C)",
                                              "\uc5f4(&O):",
                                              "\ud0a4 \uc5f4 \ucd94\uac00",
                                              "\ud0a4 \uc5f4 \uc81c\uac70",
                                              "\ud0a4 \uc5f4 \uc704\ub85c \uc774\ub3d9",
                                              "\ud0a4 \uc5f4 \uc544\ub798\ub85c \uc774\ub3d9",
                                              "\uc5ec\ub7ec \uc81c\uc57d \uc870\uac74\uc5d0\uc11c \"{0}\" \uc774\ub984\uc744 \uc0ac\uc6a9\ud569\ub2c8\ub2e4. \uc81c\uc57d \uc870\uac74 \uc774\ub984\uc740 \uace0\uc720\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc911\ubcf5\ub41c \uc81c\uc57d \uc870\uac74 \uc774\ub984",
                                              "\uc81c\uc57d \uc870\uac74\uc5d0\uc11c \uc5f4\uc744 \ubc18\ubcf5\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4. ",
                                              "\uc81c\uc57d \uc870\uac74\uc5d0 \uc0ac\uc6a9\ub41c \uc5f4\uc740 \uad00\uacc4\uc5d0 \uc874\uc7ac\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "{0} \uc5f4\uc740 \uae30\ubcf8 \ud0a4 \uc81c\uc57d \uc870\uac74\uc5d0 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4.",
                                              "{0} \uc5f4\uc740 \uace0\uc720 \ud0a4 \uc81c\uc57d \uc870\uac74\uc5d0 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4.",
                                              "{0} \uc5f4\uc740 \uc678\ub798 \ud0a4 \uc81c\uc57d \uc870\uac74\uc5d0 \ubd80\uc801\ud569\ud569\ub2c8\ub2e4.",
                                              "\uac80\uc0ac \uc81c\uc57d \uc870\uac74\uc740 \uc870\uac74\uc744 \uc815\uc758\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \uc81c\uc57d \uc870\uac74",
                                              "\uae30\ubcf8 \ub610\ub294 \uace0\uc720 \ud0a4\ub294 \uc5f4\uc744 \ud558\ub098 \uc774\uc0c1 \uc815\uc758\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc678\ub798 \ud0a4 \uc81c\uc57d \uc870\uac74\uc740 \uae30\ubcf8 \ub610\ub294 \uace0\uc720 \uc81c\uc57d \uc870\uac74\uc744 \ucc38\uc870\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc678\ub798 \ud0a4 \uc81c\uc57d \uc870\uac74\uc740 \uc5f4\uc744 \ud558\ub098 \uc774\uc0c1 \uc815\uc758\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc720\ud615\uc774 \uc77c\uce58\ud558\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4. \"{0}\" \uc5f4\uc758 \uc720\ud615\uc740 \"{1}\", \ucc38\uc870 \uc5f4 \"{2}\"\uc758 \uc720\ud615\uc740 \"{3}\"\uc785\ub2c8\ub2e4.",
                                              "\"{0}\"\uc740(\ub294) \uc801\ud569\ud55c \uc81c\uc57d \uc870\uac74 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \uc81c\uc57d \uc870\uac74",
                                              "\ud14c\uc774\ube14\uc5d0\ub294 \uc5ec\ub7ec \uac1c\uc758 \uae30\ubcf8 \ud0a4 \uc81c\uc57d \uc870\uac74\uc744 \uc0ac\uc6a9\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\uc81c\uc57d \uc870\uac74 \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uace0\uc720 \ud0a4",
                                              "\uae30\ubcf8 \ud0a4",
                                              "\uc678\ub798 \ud0a4",
                                              "\ub0b4\ubd80 \uc624\ub958: \uace0\ub9bd\ub41c \uc81c\uc57d \uc870\uac74",
                                              "{0} \uc81c\uc57d \uc870\uac74 {1}\uc774(\uac00) {2} \uc81c\uc57d \uc870\uac74 {3}\uacfc(\uc640) \ub3d9\uc77c\ud558\uac8c \uc815\uc758\ub418\uc5c8\uc2b5\ub2c8\ub2e4.",

                                              // ****************************** STORAGE OPTIONS
                                              "\uc800\uc7a5 \uc601\uc5ed \uc635\uc158",
                                              "\ud14c\uc774\ube14\uc5d0 \ub300\ud55c \uc800\uc7a5 \uc601\uc5ed \uc635\uc158\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\uc800\uc7a5 \uc601\uc5ed \uc635\uc158 \uc815\uc758(&S)",
                                              "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4(&B):",
                                              "Pct Free(&F):",
                                              "Pct Used(&U):",
                                              "\ucd08\uae30 \ud2b8\ub79c\uc7ad\uc158(&R):",
                                              "\ucd5c\ub300 \ud2b8\ub79c\uc7ad\uc158(&X):",
                                              "\ud655\uc7a5 \uc601\uc5ed",
                                              "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ubaa9\ub85d",
                                              "\ucd08\uae30(&I):",
                                              "\ucd08\uae30 \ud655\uc7a5 \uc601\uc5ed \ub2e8\uc704",
                                              "\ub2e4\uc74c(&E):",
                                              "\ub2e4\uc74c \ud655\uc7a5 \uc601\uc5ed \ub2e8\uc704",
                                              "\ucd5c\uc18c(&M):",
                                              "\ucd5c\ub300(&A):",
                                              "\ubb34\uc81c\ud55c(&D)",
                                              "Pct Increase(&C):",
                                              "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ubaa9\ub85d(&L):",
                                              "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ubaa9\ub85d \uadf8\ub8f9(&G):",
                                              "\ubc84\ud37c \ud480(&P):",
                                              "\ub85c\uae45(&O):",
                                              "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud37c\uc13c\ud2b8\ub294 0\uacfc 99 \uc0ac\uc774\uc5ec\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uc0ac\uc6a9\ub41c \ud37c\uc13c\ud2b8\ub294 0\uacfc 99 \uc0ac\uc774\uc5ec\uc57c \ud569\ub2c8\ub2e4.",
                                              "PCTUSED\uc640 PCTFREE\uc758 \ud569\uacc4\ub294 100\uc744 \ucd08\uacfc\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\ucd08\uae30 \ud2b8\ub79c\uc7ad\uc158\uc740 1\uacfc 255 \uc0ac\uc774\uc5ec\uc57c \ud569\ub2c8\ub2e4.",
                                              "\ucd5c\ub300 \ud2b8\ub79c\uc7ad\uc158\uc740 1\uacfc 255 \uc0ac\uc774\uc5ec\uc57c \ud569\ub2c8\ub2e4.",
                                              "\ubd80\uc801\ud569\ud55c \uac12",

                                              // ****************************** CREATE KEY / COLUMN DIALOGS
                                              "\uc678\ub798 \ud0a4 \uc0dd\uc131",
                                              "{0}\uc5d0 \ub300\ud55c \uc678\ub798 \ud0a4 \uc81c\uc57d \uc870\uac74\uc744 \uc815\uc758\ud558\uc2ed\uc2dc\uc624.",
                                              "\ubd80\uc801\ud569\ud55c \uc678\ub798 \ud0a4 \uc81c\uc57d \uc870\uac74",
                                              "\uae30\ubcf8 \ud0a4 \uc0dd\uc131",
                                              "{0}\uc5d0 \uae30\ubcf8 \ud0a4 \uc81c\uc57d \uc870\uac74\uc744 \uc815\uc758\ud558\uc2ed\uc2dc\uc624.",
                                              "\ubd80\uc801\ud569\ud55c \uae30\ubcf8 \ud0a4 \uc81c\uc57d \uc870\uac74",
                                              "\uc5f4 \uc0dd\uc131",
                                              "\uc5f4 \uc0dd\uc131",
                                              "{0}\uc5d0 \uc5f4\uc744 \uc815\uc758\ud558\uc2ed\uc2dc\uc624.",
                                              "\ubd80\uc801\ud569\ud55c \uc5f4",

                                              // ****************************** VIEW WIZARD
                                              "\ubdf0 \ub9c8\ubc95\uc0ac",
                                              "\ubdf0 \uc0dd\uc131",
                                              "\ubdf0 \ud3b8\uc9d1",
                                              "\ubdf0 \uc0dd\uc131 \uc911 \uc624\ub958 \ubc1c\uc0dd",
                                              "\ubdf0\ub97c \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.",
                                              "\ubdf0 \uc0dd\uc131 \ub9c8\ubc95\uc0ac \uc2dc\uc791",
                                              "\uc774 \ub9c8\ubc95\uc0ac\ub97c \uc0ac\uc6a9\ud558\uba74 \uc0c8 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ubdf0\ub97c \uc0dd\uc131\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4. \ubdf0\uc5d0 \ud3ec\ud568\uc2dc\ud0ac \uac1d\uccb4\ub97c \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0\uc11c \uc120\uc5b8\uc801\uc73c\ub85c \uc120\ud0dd\ud558\uace0 \ud544\uc694\uc5d0 \ub530\ub77c \ubdf0\uc5d0 \ub300\ud55c SQL\uc744 \uc218\ub3d9\uc73c\ub85c \ud3b8\uc9d1\ud560 \uc218 \uc788\ub294 \uc635\uc158\ub3c4 \uc81c\uacf5\ub429\ub2c8\ub2e4.",
                                              "\uc0c8 \ubdf0\uc5d0 \ub300\ud55c \uc635\uc158\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\uc18c\uc720\uc790(&O):",
                                              "\uc9c8\uc758(&Q):",
                                              "\ubcc4\uce6d(&A):",
                                              "\uc81c\ud55c(&R):",
                                              "\uc81c\ud55c \uc870\uac74 \uc774\ub984(&C):",
                                              "\uc874\uc7ac\ud560 \uacbd\uc6b0 \ubc14\uafb8\uae30(&E)",
                                              "\ubdf0\ub97c \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.",
                                              "\ubdf0 \uc0dd\uc131 \uc911 \uc624\ub958 \ubc1c\uc0dd",                    // "Error Creating View"
                                              "\"{0}\"\uc740(\ub294) \uc801\ud569\ud55c \ubdf0 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",       // "{0} isn't a valid name for a view."
                                              "\"{0}\" \ubdf0\uac00 \uc874\uc7ac\ud569\ub2c8\ub2e4. \ubdf0\uc5d0 \ub300\ud574 \uc0c8 \uc774\ub984\uc744 \uc120\ud0dd\ud558\uac70\ub098 \"\uc874\uc7ac\ud560 \uacbd\uc6b0 \ubc14\uafb8\uae30\" \uccb4\ud06c \ubc15\uc2a4\ub97c \uc120\ud0dd\ud558\uc5ec \uae30\uc874 \ubdf0\ub97c \uacb9\uccd0 \uc4f0\uc2ed\uc2dc\uc624.",
                                                "\ubd80\uc801\ud569\ud55c \ubdf0 \uc774\ub984",                                       // "Invalid View Name"
                                                "\ubdf0 \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",                   // "You must supply a view name."
                                              
                                              
                                              // ****************************** TRIGGER WIZARD
                                              "\ud2b8\ub9ac\uac70 \ub9c8\ubc95\uc0ac",                                                                   // "Trigger Wizard"
                                              "\ud2b8\ub9ac\uac70 \uc0dd\uc131",                                                                   // "Create Trigger"
                                              "\ud2b8\ub9ac\uac70 \ud3b8\uc9d1",                                                                     // "Edit Trigger"
                                              "\ud2b8\ub9ac\uac70",                                                                          // "Trigger"
                                              "\ud2b8\ub9ac\uac70 \uc18c\uc720\uc790(&O):",
                                              "\ud2b8\ub9ac\uac70 \uc720\ud615(&Y):",
                                              "\ub2e4\uc74c \uc774\uc804(&R)",
                                              "\ub2e4\uc74c \uc774\ud6c4(&F)",
                                              "\ud14c\uc774\ube14 \uc18c\uc720\uc790(&T):",
                                              "\ud14c\uc774\ube14 \uc774\ub984(&L):",
                                              "\uba85\ub839\ubb38 \ub808\ubca8(&S)",              
                                              "\ud589 \ub808\ubca8(&V)",              
                                              "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc5f4(&B)",   // "&Available Columns"
                                              "\uc120\ud0dd\ub41c \uc5f4(&C)",   // "&Selected Columns"
                                              "\uc2dc\uae30(&E):",   // "Wh&en:"
                                              "\uc774 \uc720\ud615\uc758 \ud2b8\ub9ac\uac70\uc5d0 \ub300\ud55c \ud14c\uc774\ube14 \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",      // "You must specify a table name for this type of trigger."
                                              "\uc0bd\uc785(&I)",                                                                        // "&Insert"
                                              "\uc0ad\uc81c(&D)",                                                                        // "&Delete"
                                              "\uac31\uc2e0(&U)",                                                                        // "&Update"
                                              "\ucc38\uc870 \uc911",
                                              "\uc2e0\uaddc(&W):",
                                              "\uc774\uc804(&O):",
                                              "\ubdf0 \uc18c\uc720\uc790(&E):",
                                              "\ubdf0 \uc774\ub984(&M):",
                                              "\uc774 \uc720\ud615\uc758 \ud2b8\ub9ac\uac70\uc5d0 \ub300\ud55c \ubdf0 \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",             // "You must specify a view name for this type of trigger."
                                              
                                              "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \uc774\ubca4\ud2b8(&V)",
                                              "\uc120\ud0dd\ub41c \uc774\ubca4\ud2b8(&C)",
                                              
                                              
                                              "\ubd80\uc801\ud569\ud55c \uac12",
                                              "\uc774 \ud2b8\ub9ac\uac70\uc5d0 \ub300\ud55c \uc18c\uc720\uc790\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\uc774 \ud2b8\ub9ac\uac70\uc5d0 \ub300\ud55c \uc774\ub984\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              
                                              "\uc0c8 \ud2b8\ub9ac\uac70\ub97c \uc0dd\uc131\ud558\ub294 \uc911 \uc624\ub958\uac00 \ubc1c\uc0dd\ud588\uc2b5\ub2c8\ub2e4.",
                                              "\ud2b8\ub9ac\uac70 \uc0dd\uc131 \uc624\ub958",
                                                                                            
                                              "\uc774 \ud2b8\ub9ac\uac70\uc5d0 \ub300\ud55c \ub300\uc0c1\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\ud2b8\ub9ac\uac70 \ub300\uc0c1\uc758 \uc18c\uc720\uc790\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                                                                            
                                              "\ud2b8\ub9ac\uac70 \uc774\ubca4\ud2b8\ub97c \ud558\ub098 \uc774\uc0c1 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\uc774 \uc774\ubca4\ud2b8\uc5d0 \ub300\ud55c \ub300\uc0c1 \uc2a4\ud0a4\ub9c8\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\"{0}\"\uc740(\ub294) \uc801\ud569\ud55c \ud2b8\ub9ac\uac70 \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",                           // "{0} is not a valid trigger name"
                                              
                                              // ******** MATERIALIZED VIEW WIZARD ************
                                              
                                              "\uad6c\uccb4\ud654\ub41c \ubdf0 \ub9c8\ubc95\uc0ac",                                    // "Materialized View Wizard";
                                              "\uad6c\uccb4\ud654\ub41c \ubdf0 \uc0dd\uc131",                                    // "Create Materialized View";
                                              "\uad6c\uccb4\ud654\ub41c \ubdf0 \ud3b8\uc9d1",                                      // "Edit Materialized View";
                                              "\uc0ac\uc6a9 \uc548\ud568",
                                              "\uac15\uc81c \uc0c8\ub85c \uace0\uce68",
                                              "\ubcc0\uacbd\ub41c \uac12\ub9cc \uc0c8\ub85c \uace0\uce68",
                                              "\uc804\uccb4 \uc0c8\ub85c \uace0\uce68",
                                              "\uc18d\uc131 \uc0c8\ub85c \uace0\uce68",
                                              "\uae30\ubcf8 \ud0a4",
                                              "\ud589 ID",
                                              
                                              "\uc790\ub3d9",                                   // "Automatic"
                                              "\uc694\uccad \uc2dc",                        // "On Demand"
                                              "\ucee4\ubc0b \uc2dc",                        // "On Commit"
                                              
                                              "\uc9c0\uc815",                             // "Specify"
                                              "\uc0ac\uc6a9 \uc548\ud568",
                                              "\ubd84",                             // "Minute(s)"
                                              "\uc2dc",                             // "Hour(s)"
                                              "\uc77c",                             // "Day(s)"
                                              "\uc8fc",                             // "Week(s)"
                                              "\uc6d4",                             // "Month(s)"
                                              "\uc989\uc2dc",                         // "Immediate"
                                              "\uc9c0\uc5f0\ub428",                         // "Deferred"
                                               
                                              // tip of first time used for refresh
                                               "\uccab\ubc88\uc9f8 \uc0c8\ub85c \uace0\uce68 \ub0a0\uc9dc\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.",
                                              
                                              // tip of next time used for refresh
                                               "\ub2e4\uc74c \uc0c8\ub85c \uace0\uce68 \ub0a0\uc9dc\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.",
                                              
                                              "USING INDEX \uc808\uc744 \uc0ac\uc6a9\ud558\uc5ec \uc778\ub371\uc2a4 \ucd94\uac00(&A)",
                                              "\uba85\uc2dc\uc801\uc73c\ub85c 0\uac1c \uc774\uc0c1\uc758 \uc778\ub371\uc2a4 \uc815\uc758(&D)",
                                             "\uc0c8\ub85c \uace0\uce68 \uc635\uc158",                         // "Refresh Options",
                                             "\uc2dc\uae30(&W):",                                // "&When:",
                                             "\ubc29\ubc95(&D):",
                                             "\uc720\ud615(&Y):",                                  // "&Type:",
                                             "\uc2dc\uc791 \ub0a0\uc9dc(&R):",
                                             "\ub2e4\uc74c(&N):",
                                             "\ub864\ubc31 \uc138\uadf8\uba3c\ud2b8 \uc0ac\uc6a9(&K)",
                                             "\uae30\ubcf8\uac12(&F)", 
                                             "\uc0ac\uc6a9(&U)", 
                                             "\ub85c\uceec(&L)",
                                             "\ub9c8\uc2a4\ud130(&E)",
                                             "\uc81c\uc57d \uc870\uac74(&O)",
                                             "\uac15\uc81c \uc218\ud589",
                                             "\uc2e0\ub8b0\ud560 \uc218 \uc788\uc74c",
                                             
                                             "\uad6c\uccb4\ud654\ub41c \ubdf0 \uc635\uc158",
                                             
                                             "\uce90\uc2dc \ud65c\uc131\ud654(&A)",
                                             
                                             // Used as a tip for the cache option
                                             "\uc790\uc8fc \uc561\uc138\uc2a4\ud558\ub294 \ub370\uc774\ud130\ub97c \ubc84\ud37c \uce90\uc2dc\uc758 \ub9e8 \uc704\uc5d0 \ubc30\uce58",
                                             
                                             "\uc791\uc131 \uc720\ud615(&B):",
                                             "\uc555\ucd95(&C)",
                                             "\ubcd1\ub82c(&P):",
                                             
                                             // Used as a tip for the parallel option
                                             "\uc774 \uac1d\uccb4\ub97c \uc0dd\uc131\ud558\uac70\ub098 \uc774 \uac1d\uccb4\uc5d0 \ub300\ud574 DML\uc744 \uc2e4\ud589\ud560 \ub54c \ub2e4\uc911 \uc2a4\ub808\ub4dc \uc0ac\uc6a9",
    
                                              "\uc9c8\uc758 \uc7ac\uc791\uc131 \uc0ac\uc6a9(&Q)",                     // "Use &Query rewrite",
                                              "\ubbf8\ub9ac \uc791\uc131\ub41c \uc635\uc158(&I)",                       // "Pre-Built Options",
                                              "\uc904\uc5b4\ub4e0 \uc804\uccb4 \uc790\ub9bf\uc218",
                                              "\uc904\uc5b4\ub4e0 \uc804\uccb4 \uc790\ub9bf\uc218 \uc5c6\uc74c",
                                              "\uc778\ub371\uc2a4 \uc808 \uc0ac\uc6a9",                   // "Using Index Clause",
                                              "\uc778\ub371\uc2a4 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4:",    // "Index Tablespace:",
                                              "USING INDEX \uc808 \ucd94\uac00(&X)",
                                              "\uad6c\uccb4\ud654\ub41c \ubdf0 \uc800\uc7a5 \uc601\uc5ed \uc635\uc158",             // "Materialized View Storage Options",
                                              "\uad6c\uccb4\ud654\ub41c \ubdf0 \uc778\ub371\uc2a4 \uc800\uc7a5 \uc601\uc5ed \uc635\uc158",      // "Materialized View Index Storage Options",
                                              
                                              // **************************************
                                              // ************ DATABASE LINK **********
                                              // **************************************      
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c",
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uac1d\uccb4 \ubaa9\ub85d\uc744 \ucc44\uc6b0\ub294 \ub3d9\uc758\uc5b4",
                                              "\uc774\ub984 \uae30\ubc18 DBLINK\ub97c \uc0dd\uc131\ud558\ub824\uba74 \ucde8\uc18c\ud558\uc2ed\uc2dc\uc624.",
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c {0}\uc5d0 \uc624\ub958 \ubc1c\uc0dd",
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c \uc774\ub984\uc744 \uc9c0\uc815\ud574\uc57c \ud569\ub2c8\ub2e4.",                             // "You must supply a db link name."
                                              "\"{0}\"\uc740(\ub294) \uc801\ud569\ud55c \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c \uc774\ub984\uc774 \uc544\ub2d9\ub2c8\ub2e4.",      // "{0} isn't a valid link name."
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c \uc0dd\uc131",                  // "Create Database Link",
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c \ud3b8\uc9d1",                      //  "Edit Database Link",
                                              
                                              // ******************** CREATE MATERIALIZED VIEW LOG WIZARD ********************************************************************    
    
                                              "\uad6c\uccb4\ud654\ub41c \ubdf0 \ub85c\uadf8 \ub9c8\ubc95\uc0ac",              // "Materialized View Log Wizard"
                                              "\uad6c\uccb4\ud654\ub41c \ubdf0 \ub85c\uadf8 \uc0dd\uc131",              //  Create Materialized View Log
                                              "\uad6c\uccb4\ud654\ub41c \ubdf0 \ub85c\uadf8 \ud3b8\uc9d1",              //  Edit Materialized View Log
                                              
                                              // Labels
                                              "\ub9c8\uc2a4\ud130 \ud14c\uc774\ube14(&M):",
                                              "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4(&T):",
                                              "\ub85c\uae45(&L):",
                                              "\uce90\uc2dc(&C):",
                                              "\ubcd1\ub82c(&P):",
                                          
                                          // Object IDs     
                                          "\ud589 ID(&R):",
                                          "\uae30\ubcf8 \ud0a4(&K):",
                                          "\uac1d\uccb4 ID(&O):",
                                          "\uc0c8 \uac12(&N):", 
                                          "\uc2dc\ud000\uc2a4(&Q):", 
                                          
                                           "\uc608",                            // "Yes"
                                           "\uc544\ub2c8\uc624",                             // "No"
                                          
                                          // Field name for columns
                                          "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud544\ud130 \uc5f4(&A):",         // "Available Filter Columns:"
                                          
                                          // Field name for selected columns
                                          "\uc120\ud0dd\ub41c \ud544\ud130 \uc5f4(&E):",           // "Selected Filter Columns:"
                                          
                                          "\ub9c8\uc2a4\ud130 \ud14c\uc774\ube14\uc774 \uc124\uc815\ub418\uc9c0 \uc54a\uc558\uc2b5\ub2c8\ub2e4. \uc774 \uc2a4\ud0a4\ub9c8\uc5d0 \uc788\ub294 \ubaa8\ub4e0 \ud14c\uc774\ube14\uc5d0 \uad6c\uccb4\ud654\ub41c \ubdf0 \ub85c\uadf8\uac00 \uc874\uc7ac\ud558\uae30 \ub54c\ubb38\uc77c \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                                          
                                          "\uad6c\uccb4\ud654\ub41c \ubdf0 \ub85c\uadf8 \uc800\uc7a5 \uc601\uc5ed \uc635\uc158", // "Materialized View Log Storage Options"
                                          "LOB \ub9e4\uac1c\ubcc0\uc218",         // "LOB Parameters"
                                          
                                          // Field name for LOB parameter
                                          "\uc5f4(&C):",                        // "&Column:"
                                          
                                          "LOB\ub85c VARRAY \uc800\uc7a5(&S):",
                                          "\uc138\uadf8\uba3c\ud2b8(&S):",        // "&Segment:" 
                                          "\ud589\uc5d0 \uc800\uc7a5(&S)",
                                          "\uc870\uac01(&H):",
                                          "Pct Version(&P):",
                                          "\uc0ac\uc6a9 \uac00\ub2a5\ud55c \ud480(&F):",
                                          "\ubcf4\uc874(&R)",         // "&Retention"
                                          "\uce90\uc2dc(&C):", 
                                          // Check for both Pct version and retention
                                          "Pct Version\uacfc \ubcf4\uc874\uc744 \ud568\uaed8 \uc9c0\uc815\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",  // "You cannot specify Pct Version and Retention together."
                                          
                                          // Column sequence panel
                                          "\uc5f4 \uc2dc\ud000\uc2a4",
                                          "\uc5f4(&C):",
                                          "\uc0bd\uc785 \uc2dc \uc2dc\ud000\uc2a4\uc5d0\uc11c \uc5f4 \ucc44\uc6b0\uae30(&P)",
                                          "\uc2dc\ud000\uc2a4 \uc2a4\ud0a4\ub9c8(&S):",   
                                          "\uc2dc\ud000\uc2a4 \uc774\ub984(&N):",   
                                          "\ud2b8\ub9ac\uac70(&R):",   
                                          "\uc2dc\ud000\uc2a4\uc5d0\uc11c \ucc44\uc6b0\uae30 \uc804\uc5d0 \uc5f4\uc774 \ub110\uc778\uc9c0 \ud655\uc778(&C)",  
                                          "\uc774 \ud14c\uc774\ube14\uc744 \ud15c\ud50c\ub9ac\ud2b8\ub85c \uc0ac\uc6a9\ud560 \uacbd\uc6b0 \uc774 \uc2dc\ud000\uc2a4 \uc7ac\uc0ac\uc6a9(&U)",
                                          // messages if a name is blank
                                          "\ud2b8\ub9ac\uac70 \uc774\ub984\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.",
                                          "\uc2dc\ud000\uc2a4 \uc774\ub984\uc774 \ud544\uc694\ud569\ub2c8\ub2e4.",
    
                                          // *************************    PARTITION AREAS *******************************
    
                                          "\ubd84\ud560 \uc601\uc5ed",
                                          "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4(&T)",
                                          "\uac1c\ubcc4(&I)",
                                          "\uc218\ub7c9(&Q)",
                                          "\uc804\uc5ed(&G)",       // global
                                          "\ub85c\uceec(&L)",        // local
                                          "\uc5c6\uc74c(&N)",        // none
                                          "\uc778\ub371\uc2a4(&I):",
                                          "\ud14c\uc774\ube14 \ubd84\ud560 \uc601\uc5ed(&T):",
                                          "\ud14c\uc774\ube14 \ubd84\ud560 \uc601\uc5ed \ud558\uc704 \ubd84\ud560 \uc601\uc5ed(&T):", 
                                          "\ud14c\uc774\ube14 \ubd84\ud560 \uc601\uc5ed:",
                                          "\uc778\ub371\uc2a4 \ubd84\ud560 \uc601\uc5ed:",
                                          "\ud14c\uc774\ube14 \ud558\uc704 \ubd84\ud560 \uc601\uc5ed:",
                                          "\uc778\ub371\uc2a4 \ubd84\ud560 \uc601\uc5ed",
                                          "\uc778\ub371\uc2a4 \ud558\uc704 \ubd84\ud560 \uc601\uc5ed",
                                          "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4(&T)" + "...",
                                          "\ubd84\ud560 \uc601\uc5ed(&P)" + "...",
                                          "\ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4",
                                          "\ubd84\ud560 \uc601\uc5ed",
                                          "\ud558\uc704 \ubd84\ud560 \uc601\uc5ed",
                                          "\ubcf4\ub2e4 \uc791\uc740 \uac12(&V):",
                                          "\ub9c8\uc9c0\ub9c9 \ubd84\ud560 \uc601\uc5ed \uc5f4(&C):",
                                          "\ubd84\ud560:",
                                          "\uc555\ucd95(&C)",
                                          "\ubcd1\ub82c(&P):",
                                          "<\uc774\ub984\uc774 \uc9c0\uc815\ub418\uc9c0 \uc54a\uc74c>",
                                          "\uc870\ud569\uc785\ub2c8\ub2e4.",
                                          
                                          // ***************************    INDEX PARTITIONS ***************************
                                          "\ud14c\uc774\ube14 \ubd84\ud560 \uc601\uc5ed \uac01\uac01\uc5d0 \ub300\ud574 \uc778\ub371\uc2a4 \ubd84\ud560 \uc601\uc5ed\uc744 \uc815\uc758\ud558\uc2ed\uc2dc\uc624.",
                                              "\ud14c\uc774\ube14 \ud558\uc704 \ubd84\ud560 \uc601\uc5ed \uac01\uac01\uc5d0 \ub300\ud574 \uc778\ub371\uc2a4 \ud558\uc704 \ubd84\ud560 \uc601\uc5ed\uc744 \uc815\uc758\ud558\uc2ed\uc2dc\uc624.",        
                                              "\ub3c4\uba54\uc778 \uc778\ub371\uc2a4\uc5d0 \ub300\ud574 \uc778\ub371\uc2a4 \ubd84\ud560 \uc601\uc5ed\uc744 \uc815\uc758\ud558\uc2ed\uc2dc\uc624.",
                                              "\uc778\ub371\uc2a4 \ubd84\ud560 \uc601\uc5ed\uc744 \uc815\uc758\ud560 \ud14c\uc774\ube14 \ubd84\ud560 \uc601\uc5ed\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.", // "No table partition areas to define index partition areas for"                                                                                                        
                                              "{0} \ubd84\ud560 \ud14c\uc774\ube14\uc758 \ub3c4\uba54\uc778 \uc778\ub371\uc2a4\ub97c \ubd84\ud560\ud560 \uc218 \uc5c6\uc2b5\ub2c8\ub2e4.",
                                              "\uc804\uc5ed \uc778\ub371\uc2a4 \ubd84\ud560 \uc601\uc5ed\uc744 \uc815\uc758\ud560 \uc801\uaca9\ud55c \uc5f4\uc774 \uc5c6\uc2b5\ub2c8\ub2e4.",                     // "No suitable columns to define global index partition areas for"                                                                                                                                                                                                                         
                                              "Oracle10g \uc774\uc804 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud574\uc11c\ub294 \uc804\uc5ed HASH \ubd84\ud560 \uc601\uc5ed\uc774 \uc9c0\uc6d0\ub418\uc9c0 \uc54a\uc2b5\ub2c8\ub2e4.",
                                              "{0} \uc778\ub371\uc2a4 \ubd84\ud560 \uc601\uc5ed\uc744 \uc815\uc758\ud558\uc2ed\uc2dc\uc624.",                                                                    // "Define Index Partitions for {0} indexes"                                                                                                            
                                              "\ud574\uc2dc \ubd84\ud560 \uc601\uc5ed \uc218\ub97c \uc815\uc758\ud558\uace0 \ud544\uc694\uc5d0 \ub530\ub77c \ud574\uc2dc \ubd84\ud560 \uc601\uc5ed\uc744 \uc800\uc7a5\ud560 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624. ",
                                              "\uc778\ub371\uc2a4 \ubd84\ud560 \uc601\uc5ed\uc744 \uc800\uc7a5\ud560 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.",                                    // "Choose the tablespace that will store the index partition areas"                                                                                                                    
                                              "\uc778\ub371\uc2a4 \ud558\uc704 \ubd84\ud560 \uc601\uc5ed\uc744 \uc800\uc7a5\ud560 \ud14c\uc774\ube14\uc2a4\ud398\uc774\uc2a4\ub97c \uc120\ud0dd\ud558\uc2ed\uc2dc\uc624.",                                // "Choose the tablespace that will store the index sub partition areas"                                                                                                            
                                              "\uc778\ub371\uc2a4 \ubd84\ud560 \uc601\uc5ed \uc774\ub984\uc740 \uc778\ub371\uc2a4\uc758 \ub2e4\ub978 \ubd84\ud560 \uc601\uc5ed \uc774\ub984\uacfc \ub2ec\ub77c\uc57c \ud569\ub2c8\ub2e4.",                             // "Index partition area names must be unique for this index"                                                                                                                                                                                                        
                                              
                                              
                                              "XML \uc2a4\ud0a4\ub9c8 \ub9c8\ubc95\uc0ac",
                                              "XML \uc2a4\ud0a4\ub9c8 \uc0dd\uc131",                      // "Create XML Schema"
                                              "XMLType \uc5f4 \uc18d\uc131",                        // "XMLType Column Properties"
                                              "\uc800\uc7a5 \ud615\uc2dd(&S):",           // "Storage &Format:"
                                              "XML \uc2a4\ud0a4\ub9c8 \uc18c\uc720\uc790(&O):",            // "XML Schema &Owner:"
                                              "XML \uc2a4\ud0a4\ub9c8(&X):",
                                              "\uc694\uc18c(&E):", // "&Element:"
                                              "\ubaa8\ub4e0 \uc2a4\ud0a4\ub9c8 \ud5c8\uc6a9(&A)",     // "Allow Any &Schema"
                                              "\ube44\uc2a4\ud0a4\ub9c8 \ud5c8\uc6a9(&N)",      // "Allow Any &Non-Schema"
                                              
                                              "\ub514\ub809\ud1a0\ub9ac \ub9c8\ubc95\uc0ac",                  // "Directory Wizard"
                                              "\ub514\ub809\ud1a0\ub9ac \uc0dd\uc131",                  // "Create Directory"

                                              // ****************************** PL/SQL COMPILER
                                              "PL/SQL \ucef4\ud30c\uc77c\ub7ec",
                                              "\ubaa8\ub450(&A)",
                                              "&INFORMATIONAL",
                                              "&SEVERE",
                                              "&PERFORMANCE",
                                              "PL/SQL \ub514\ubc84\uadf8 \uc815\ubcf4 \uc0dd\uc131(&G)",
                                              "\uc18c\ubb38\uc790\ub85c \uc0c8 \uc18c\uc2a4 \ucd94\uac00(&A)",

                                              // ****************************** DATABASE LINK DIALOG
                                              "\uc11c\ube44\uc2a4 \uc774\ub984(&V):",
                                              "\uc6d0\uaca9 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc758 \uc11c\ube44\uc2a4 \uc774\ub984\uc744 \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\ud604\uc7ac \uc0ac\uc6a9\uc790(&C)",
                                              "\ud604\uc7ac \uc0ac\uc6a9\uc790 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c\ub97c \uc0dd\uc131\ud558\uc2ed\uc2dc\uc624. \ud604\uc7ac \uc0ac\uc6a9\uc790\ub294 \uc6d0\uaca9 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \ub300\ud574 \uc801\ud569\ud55c \uacc4\uc815\uc744 \uac00\uc9c4 \uc804\uc5ed \uc0ac\uc6a9\uc790\uc5ec\uc57c \ud569\ub2c8\ub2e4.",
                                              "\uace0\uc815 \uc0ac\uc6a9\uc790(&F)",
                                              "\uace0\uc815 \uc0ac\uc6a9\uc790 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \ub9c1\ud06c\ub97c \ud1b5\ud574 \uc6d0\uaca9 \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \uc811\uc18d\ud558\ub294 \ub370 \uc0ac\uc6a9\ub41c \uc0ac\uc6a9\uc790 \uc774\ub984 \ubc0f \ube44\ubc00\ubc88\ud638\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",
                                              "\uc0ac\uc6a9\uc790 \uc774\ub984(&U):",
                                              "\ube44\ubc00\ubc88\ud638(&W):",
                                              "\uc778\uc99d \uc0ac\uc6a9\uc790 \uc774\ub984(&A):",
                                              "\uc778\uc99d \ube44\ubc00\ubc88\ud638(&D):",
                                              "\uacf5\uc720(&R)",
                                              "\uc811\uc18d \ub300\uc0c1",

                                              // ****************************** TABLE PROPERTIES
                                              "\ud14c\uc774\ube14 \uc18d\uc131",
                                              "\ud14c\uc774\ube14 \uc800\uc7a5 \uc601\uc5ed \uc635\uc158",
                                              "\uc555\ucd95(&C)",
                                              "\ubcd1\ub82c(&P):",
                                              "\ubcd1\ub82c \uac12",

                                              // ****************************** TEMPLATES
                                              "\ud15c\ud50c\ub9ac\ud2b8 \uac1d\uccb4 \uc120\ud0dd",
                                              "\ubaa8\ub4e0 {0}\uc5d0 \ub300\ud574 \uae30\ubcf8 \ud15c\ud50c\ub9ac\ud2b8\ub85c \uc0ac\uc6a9(&D)",
                                                "\uc0c8 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uac1d\uccb4 \uc0dd\uc131\uc5d0 \ud15c\ud50c\ub9ac\ud2b8\ub85c \uc0ac\uc6a9\ud560 \uac1d\uccb4\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624.",         // "Specify the object to be used as a template for creating new database objects."
                                              "\uc0c8 \uac1d\uccb4\uc5d0 \ub300\ud55c \ud15c\ud50c\ub9ac\ud2b8\ub85c \uc0ac\uc6a9\ud560 \uac1d\uccb4\ub97c \uc9c0\uc815\ud558\uc2ed\uc2dc\uc624. \uc774 \uac1d\uccb4\uac00 \ud574\ub2f9 \uc720\ud615\uc758 \uc0c8\ub85c\uc6b4 \ubaa8\ub4e0 \uac1d\uccb4\uc5d0 \ub300\ud55c \uae30\ubcf8 \ud15c\ud50c\ub9ac\ud2b8\ub85c \uc0ac\uc6a9\ub418\ub3c4\ub85d \uc9c0\uc815\ud560 \uc218\ub3c4 \uc788\uc2b5\ub2c8\ub2e4. [\uc624\ud504\ub77c\uc778 \ub370\uc774\ud130\ubca0\uc774\uc2a4 \uc18d\uc131] \ub300\ud654\uc0c1\uc790\ub97c \ud1b5\ud574 \uc5b8\uc81c\ub4e0\uc9c0 \uc774\ub7ec\ud55c \uc124\uc815\uc744 \ubcc0\uacbd\ud560 \uc218 \uc788\uc2b5\ub2c8\ub2e4.",
                                              
                                              "\uc0c8 \ud15c\ud50c\ub9ac\ud2b8\uc5d0 \ub300\ud55c \uae30\ubcf8 \uc2a4\ud0a4\ub9c8(&D):",
                                              // Status line to inform users that a template is in use
                                              "{0}\uc744(\ub97c) \ud15c\ud50c\ub9ac\ud2b8\ub85c \uc0ac\uc6a9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4.",          // "You are using {0} as a template."
                                              "{0}\uc744(\ub97c) \ud15c\ud50c\ub9ac\ud2b8\ub85c \uc0ac\uc6a9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4. [\ud655\uc778]\uc744 \ub204\ub974\uba74 \uc774\ub984\uc774 \ud15c\ud50c\ub9ac\ud2b8 \uc774\ub984\uc744 \uae30\ubc18\uc73c\ub85c \ud558\ub294 \ud15c\ud50c\ub9ac\ud2b8\uc5d0\uc11c \ubcf5\uc0ac\ub41c \uc5f4, \uc81c\uc57d \uc870\uac74 \ub610\ub294 \uc778\ub371\uc2a4\uc758 \uc774\ub984\uc774 \uc0c8 \ud14c\uc774\ube14 \uc774\ub984\uc744 \ubc18\uc601\ud558\ub3c4\ub85d \uac31\uc2e0\ub429\ub2c8\ub2e4.",
                                              "{0}\uc744(\ub97c) \ud15c\ud50c\ub9ac\ud2b8\ub85c \uc0ac\uc6a9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4. [\ud655\uc778]\uc744 \ub204\ub974\uba74 \uc774\ub984\uc774 \ud15c\ud50c\ub9ac\ud2b8 \uc774\ub984\uc744 \uae30\ubc18\uc73c\ub85c \ud558\ub294 \ud15c\ud50c\ub9ac\ud2b8\uc5d0\uc11c \ubcf5\uc0ac\ub41c \uc778\ub371\uc2a4\uc758 \uc774\ub984\uc774 \uc0c8 \uad6c\uccb4\ud654\ub41c \ubdf0 \uc774\ub984\uc744 \ubc18\uc601\ud558\ub3c4\ub85d \uac31\uc2e0\ub429\ub2c8\ub2e4.",                                                                                
                                              "{0}\uc744(\ub97c) \ud15c\ud50c\ub9ac\ud2b8\ub85c \uc0ac\uc6a9\ud558\uace0 \uc788\uc2b5\ub2c8\ub2e4. [\ud655\uc778]\uc744 \ub204\ub974\uba74 \uc774 \ub300\ud654\uc0c1\uc790\uc758 \uc18d\uc131\uc744 \ud1b5\ud574 \uc815\uc758\ub418\uc9c0 \uc54a\uc740 \uc18c\uc2a4\uac00 \ud15c\ud50c\ub9ac\ud2b8\uc5d0\uc11c \ubcf5\uc0ac\ub429\ub2c8\ub2e4.",
                                              "\uc0c8\ub85c \ub9cc\ub4e4\uae30(&N)...",                // "Create &New..."
                                              "\ud3b8\uc9d1(&E)...",
                                              "\uc9c0\uc815\ub41c \uc720\ud615\uc758 \uc0c8 \ud15c\ud50c\ub9ac\ud2b8 \ucd94\uac00",          // "Add a new template of the specified type"
                                              "\ud604\uc7ac \uc120\ud0dd\ub41c \uac1d\uccb4 \ud3b8\uc9d1",                        // "Edit currently selected object"
                                              "TEMPLATES",
                                              "{0} \ub370\uc774\ud130\ubca0\uc774\uc2a4\uc5d0 \uc811\uc18d\ub428",
                                              "\ub370\uc774\ud130\ubca0\uc774\uc2a4 \uac1d\uccb4 \ub85c\ub4dc",
                                              "{0} {1}\uc758 \uad6c\uc870 \ub85c\ub4dc \uc911...",         // "Loading Structure for {0} {1} ..."
                                              "\uba85\ub839\ubb38 \ucde8\uc18c \uc911 \uc624\ub958 \ubc1c\uc0dd",        // "Problem Cancelling Statement"
                                              "{0} \ub85c\ub4dc \uc911 \uc624\ub958 \ubc1c\uc0dd",
                                              "\uac1d\uccb4 \ub85c\ub4dc \uc911 \uc624\ub958 \ubc1c\uc0dd",
                                              "{0} {1}\uc744(\ub97c) \uc120\uc5b8\uc801\uc73c\ub85c \uc791\uc131\ud560 \uc218 \uc5c6\uc74c: {2}",
                                              "\ud15c\ud50c\ub9ac\ud2b8\ub85c \uc0ac\uc6a9...",
                                              "\uc804\uccb4 \ubaa9\ub85d \uc778\ucd9c...",
                                              
                                              "\uc774\ub984",                            // "Name"
                                              "\uc720\ud615",                            // "Type"
                                              "\ubaa8\ub4dc",                            // "Mode"
                                              "\uae30\ubcf8\uac12",                         // "Default"
                                              "<\ub110>",                         // "<Null>"
                                              
                                              "\uc778\ub371\uc2a4 \uc800\uc7a5 \uc601\uc5ed \uc635\uc158(&T)...",
                                              "OLTP \ud14c\uc774\ube14 \uc555\ucd95",                    // "OLTP Table Compression"
                                              "\ud30c\uc77c \ub514\ub809\ud1a0\ub9ac(&D):",
                                              "\ubb34\uc81c\ud55c(&U)"};

    /**
     * Returns the static array itself, not a copy.
     */
    protected Object[] getContents() {
        // Every call returns the same static array instance, which is built once when the class is
        // initialized.
        return contents;
    }
}
