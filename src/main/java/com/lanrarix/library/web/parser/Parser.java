package com.lanrarix.library.web.parser;

public interface Parser<I, O> {

    O parse(I input);
}
