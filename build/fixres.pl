#!/usr/bin/perl
# Rewrites copies of AAR res/ folders in place so that Debian's aapt (v1, Android 10) accepts them.
# usage: fixres.pl <file listing the android attrs aapt's framework-res knows> <res dir>...
#  1. <id name="x"/> (aapt2 only)                     -> <item type="id" name="x"/>
#  2. <macro name="m">body</macro> (aapt2 only)        -> removed; every @macro/m in the same
#                                                        res dir replaced by its body
#  3. <attr name="android:x" format="..."/> in a styleable -> format dropped (aapt1: "already defined")
#  4. android:x unknown to the API 29 framework-res (e.g. android:lStar, API 31): dropped from
#     styleables, style <item>s and XML attributes
#  5. folders for API levels above that framework-res (-v30, -v31, ...): removed (they refer to
#     @android:color/system_* etc.); the unversioned/lower alternatives remain
#  7. <dimen name="d">30%</dimen> (aapt2 accepts fractions there) -> <item type="dimen" format="fraction">
#  6. @id/x in layouts, menus, ... (aapt2 resolves forward references; aapt1 does not) -> @+id/x
use strict; use warnings;
use File::Find;
use File::Path qw(remove_tree);
my $MAX_API = $ENV{AAPT_FRAMEWORK_API} || 29;
my $known_file = shift;
open(my $kf, '<', $known_file) or die "$known_file: $!";
my %known = map { chomp; ($_ => 1) } <$kf>;
close $kf;

sub slurp { my $f = shift; open(my $in, '<', $f) or die "$f: $!"; local $/; my $s = <$in>; close $in; return $s; }

for my $dir (@ARGV) {
  opendir(my $dh, $dir) or die "$dir: $!";
  for my $sub (readdir $dh) {
    remove_tree("$dir/$sub") if $sub =~ /-v(\d+)(?:-|$)/ && $1 > $MAX_API;
  }
  closedir $dh;
  my @files;
  find(sub { push @files, $File::Find::name if /\.xml$/ && -f $_ }, $dir);
  # pass 1: macros of this res dir
  my %macro;
  for my $f (grep { m{/values[^/]*/[^/]+\.xml$} } @files) {
    my $s = slurp($f);
    while ($s =~ m{<macro\s+name="([^"]+)"\s*>(.*?)</macro>}gs) { my ($n, $b) = ($1, $2); $b =~ s/^\s+|\s+$//g; $macro{$n} = $b; }
  }
  for (1..5) { for my $n (keys %macro) { $macro{$n} =~ s{\@macro/([A-Za-z0-9_.]+)}{ exists $macro{$1} ? $macro{$1} : $& }ge; } }
  # pass 2: rewrite
  for my $f (@files) {
    my $s = slurp($f); my $o = $s;
    if (%macro) { $s =~ s{\@macro/([A-Za-z0-9_.]+)}{ exists $macro{$1} ? $macro{$1} : $& }ge; }
    if ($f =~ m{/values[^/]*/[^/]+\.xml$}) {
      $s =~ s{\s*<macro\s+name="[^"]+"\s*>.*?</macro>}{}gs;
      $s =~ s{<id(\s[^>]*?)\s*/>}{<item type="id"$1/>}g;
      # <dimen>30%</dimen> (aapt2 accepts a fraction) -> typed item
      $s =~ s{<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+%p?)\s*</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
      $s =~ s{<id(\s[^>]*?)>\s*</id>}{<item type="id"$1/>}g;
      $s =~ s{(\s*)<attr((?:\s+[a-zA-Z:]+="[^"]*")*)\s*/>}{
        my ($ws, $a) = ($1, $2);
        if ($a =~ /name="android:([A-Za-z0-9_]+)"/) {
          my $n = $1;
          if (!$known{$n}) { "" } else { $a =~ s/\s+format="[^"]*"//; "$ws<attr$a/>" }
        } else { "$ws<attr$a/>" }
      }ge;
      $s =~ s{\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*>.*?</item>}{ $known{$1} ? $& : "" }gse;
      $s =~ s{\s*<item\s+name="android:([A-Za-z0-9_]+)"[^>]*/>}{ $known{$1} ? $& : "" }gse;
    }
    $s =~ s{\s+android:([A-Za-z0-9_]+)="[^"]*"}{ $known{$1} ? $& : "" }ge;
    $s =~ s{="\@id/}{="\@+id/}g unless $f =~ m{/values[^/]*/[^/]+\.xml$};
    if ($s ne $o) { open(my $out, '>', $f) or die "$f: $!"; print $out $s; close $out; }
  }
}
