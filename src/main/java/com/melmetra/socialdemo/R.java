package com.melmetra.socialdemo;

public final class R {
}
