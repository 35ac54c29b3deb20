package me.fading.pollarys.utils;

// Sign-in is a service of the game's maker and is not rebuilt here: this is an empty stand-in.
public class AccountSystem {
}
